package display;

import android.content.Context;

/**
 * Screen size lookups.
 */
public final class ScreenMetrics {
    private ScreenMetrics() {
    }

    /** The width of the current display in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
