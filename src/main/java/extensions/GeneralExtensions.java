package extensions;

import android.view.View;

/**
 * Binding adapters the layouts' bindings call on their views.
 */
public final class GeneralExtensions {

    private GeneralExtensions() {
    }

    /** Sets (or clears, with null) the view's click listener. */
    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** GONE when gone is true, VISIBLE otherwise. */
    public static void setGoneIfTrue(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }
}
