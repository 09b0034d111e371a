/*
 * Inflates every layout in the data-binding mapper's layout lookup inside a Robolectric activity
 * and gathers each problem into one list, so a single run reports every broken layout. A layout
 * counts as broken when inflation throws, when no binding comes back, or when a final view field
 * of its binding class or of the classes above it, up to ViewDataBinding, is still null after
 * inflation.
 */
package app.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.DataBinderMapperImpl;
import com.solvedor.com.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import jobs.AppTestCase;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Every layout the data-binding mapper knows inflates into its binding, with each view it maps found. */
public class DataBindingLayoutsTest extends AppTestCase {

    @Test
    public void everyBoundLayoutInflatesWithItsViews() throws Exception {
        // setup() takes the activity through create, start and resume, so its resources and window
        // exist before any layout is inflated.
        AppCompatActivity context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the inflater is taken from this context, so layouts that refer
        // to theme attributes can resolve them.
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The keys of this sparse array are the layout resource ids; the values are not used here.
        SparseIntArray layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP;
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            int layout = layouts.keyAt(i);
            String name = context.getResources().getResourceEntryName(layout);
            ViewDataBinding binding;
            try {
                // The new FrameLayout only gives the root its layout params; with attachToRoot
                // false the inflated view is not added to it.
                binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(context), false);
            } catch (RuntimeException e) {
                // Inflation errors often arrive wrapped, so the loop reports the innermost cause,
                // stopping at the first throwable that has none.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                missing.add(name + ": " + cause);
                continue;
            }
            if (binding == null) {
                missing.add(name + ": no binding");
                continue;
            }
            // The walk starts at the concrete binding class and stops before ViewDataBinding, so
            // view fields declared in generated superclasses are checked too.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Only final, non-static fields of a View type count as views bound at
                    // inflation.
                    if (View.class.isAssignableFrom(field.getType()) && Modifier.isFinal(field.getModifiers())
                            && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        if (field.get(binding) == null) missing.add(name + ": " + field.getName());
                    }
                }
            }
        }
        // The message lists one failure per line; an empty list passes.
        assertTrue(String.join("\n", missing), missing.isEmpty());
        assertNotNull(layouts);
    }
}
