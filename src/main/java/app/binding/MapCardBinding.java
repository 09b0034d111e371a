/*
 * Binds the map card layout without writing any values into its views. Its constructor locates the
 * root card and eight child views, hands them to MapCardBaseBinding and requests one rebind.
 * executeBindings only clears the pending flag, and hasPendingBindings reports that flag. Callers
 * fill the views directly through the public fields of the base class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public class MapCardBinding extends MapCardBaseBinding {

    /**
     * Maps each layout id to a slot from 1 to 8; slot 0 holds the root CardView.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewIds.put(com.solvedor.com.R.id.title, 1);
        sViewIds.put(com.solvedor.com.R.id.description, 2);
        sViewIds.put(com.solvedor.com.R.id.container_button, 3);
        sViewIds.put(com.solvedor.com.R.id.button, 4);
        sViewIds.put(com.solvedor.com.R.id.title_followers, 5);
        sViewIds.put(com.solvedor.com.R.id.container_followers, 6);
        sViewIds.put(com.solvedor.com.R.id.map_view, 7);
        sViewIds.put(com.solvedor.com.R.id.map_click, 8);
    }

    public MapCardBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 9 covers the root view plus the eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    private MapCardBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slots are passed in the base constructor's parameter order, not in numeric order.
        // For example, the button comes from slot 4 and the map view from slot 7.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[8]
            , (MapView) bindings[7]
            , (TextViewCustom) bindings[1]
            , (TextViewCustom) bindings[5]
            );
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding so the framework can find it from the root
        // view.
        root.setTag(com.solvedor.com.R.id.dataBinding, this);
        synchronized (this) {
            // The single bit 0x1 marks the binding as pending until the first executeBindings
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Writes no views, so the content shown is whatever callers set through the base
            // fields.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing, so any variable set on this
        // binding is reported as handled.
        return true;
    }

}
