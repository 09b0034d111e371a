package resutil;

import android.content.res.Resources;

/**
 * Resource lookups for screen layout.
 */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    /**
     * The top margin a snackbar shown at the top of the screen needs to stay clear of the status
     * bar: the platform's status_bar_height, or 0 where the platform defines none.
     */
    public static int getMargin(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
