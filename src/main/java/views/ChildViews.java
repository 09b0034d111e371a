package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookup used by the hand-written bindings (another name the renamer gave to
 * androidx.viewbinding.ViewBindings; see views.StyleContext).
 */
public final class ChildViews {

    private ChildViews() {
    }

    /** The first descendant of rootView (rootView itself excluded) with this id, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
