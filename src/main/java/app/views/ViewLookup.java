package app.views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a required child view for the hand-written bindings (imported as app.views.ViewLookup and
 * views.ViewLookup): the first descendant of root with the id, or null when there is none.
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    public static <T extends View> T findChildById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
