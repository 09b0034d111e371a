package info;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Size of the device screen in pixels, read from the display metrics when it is built. The
 * progress dialog of BaseActivity spans this width.
 */
public class ScreenInfo {

    public final int width;
    public final int height;
    public final float density;

    public ScreenInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.width = metrics.widthPixels;
        this.height = metrics.heightPixels;
        this.density = metrics.density;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
