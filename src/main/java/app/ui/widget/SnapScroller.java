package app.ui.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Change snapping manner
 */
public final class SnapScroller extends LinearSmoothScroller {
    public final int snapPreference;
    /**
     * Null selects the density-based default in g().
     */
    public final Float millisPerInch;

    public SnapScroller(int snapPreference, Float millisPerInch, Context context) {
        super(context);
        this.snapPreference = snapPreference;
        this.millisPerInch = millisPerInch;
    }

    // Scroll speed; without a given value 25 per inch of screen density is used
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // For example, at 160 dpi the default is 25 / 160 = 0.156. A given value is returned
        // unchanged whatever the density.
        return millisPerInch == null ? 25f / displayMetrics.densityDpi : millisPerInch;
    }

    // The same snap preference is used for both directions
    @Override
    public int getHorizontalSnapPreference() {
        return snapPreference;
    }

    @Override
    public int getVerticalSnapPreference() {
        return snapPreference;
    }
}
