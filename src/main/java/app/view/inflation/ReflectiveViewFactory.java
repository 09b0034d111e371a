/*
 * Builds a View from a class name by reflection. It looks for a public (Context, AttributeSet)
 * constructor, falls back to a public (Context) one, and calls whichever it found; the listed
 * reflection failures are printed and give null.
 */
package app.view.inflation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ReflectiveViewFactory implements ki.a_2 {
    public static final Class<? extends Object>[] contextSignature = new Class[] {
            Context.class
    };

    public static final Class<? extends Object>[] contextAttrsSignature = new Class[] {
            Context.class,
            AttributeSet.class
    };

    @Nullable
    @Override
    public View onCreateView(View parent,
                             @NonNull String name,
                             @NonNull Context context,
                             AttributeSet attributeSet) {

        a5.c_2.r(name, "name");
        a5.c_2.r(context, "context");

        try {
            // Class.forName needs a fully qualified name, so a bare tag such as TextView ends in
            // ClassNotFoundException and null; a class that is not a View makes asSubclass throw
            // ClassCastException, which is rethrown.
            final Class<? extends View> viewClass = Class.forName(name).asSubclass(View.class);
            Constructor<? extends View> constructor;
            Object[] params;

            // Try looking for two-arg constructor first.
            try {
                constructor = viewClass.getConstructor(contextAttrsSignature);
                a5.c_2.m(constructor, "clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_2)");
                params = new Object[] { context, attributeSet };
            } catch (NoSuchMethodException e) {
                // If this lookup fails too, its NoSuchMethodException reaches the outer catch and
                // the method returns null.
                constructor = viewClass.getConstructor(contextSignature);
                a5.c_2.m(constructor, "clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_1)");
                params = new Object[] { context };
            }

            constructor.setAccessible(true);

            return constructor.newInstance(params);
        } catch (Exception e) {
            if (e instanceof ClassNotFoundException) {
                e.printStackTrace();
            } else if (e instanceof NoSuchMethodException) {
                e.printStackTrace();
            } else if (e instanceof IllegalAccessException) {
                e.printStackTrace();
            } else if (e instanceof InstantiationException) {
                e.printStackTrace();
            } else if (e instanceof InvocationTargetException) {
                // Thrown when the view's constructor itself throws; the cause is only printed.
                e.printStackTrace();
            } else {
                throw sneakyThrow(e);
            }
        }

        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so a checked exception passes through
        // unchanged; returning RuntimeException lets the caller write throw, so the compiler does
        // not expect a return after it.
        throw (T) thrown;
    }
}
