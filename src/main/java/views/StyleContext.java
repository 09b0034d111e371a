package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookup used by the hand-written bindings (the name the renamer gave to
 * androidx.viewbinding.ViewBindings; viewlookup.StyleContext is the same class).
 */
public final class StyleContext {

    private StyleContext() {
    }

    /** The first descendant of rootView (rootView itself excluded) with this id, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
