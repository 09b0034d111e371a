package setup;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * What the image loader is set up from at start: the application context (registered in Koin)
 * and, once SftyApplication has built them, the default display options (the default avatar while
 * loading, on failure and for an empty URI).
 */
public final class ImageSetup {

    public static DisplayImageOptions defaultOptions;

    public final Context context;

    public ImageSetup(Context context) {
        this.context = context;
    }
}
