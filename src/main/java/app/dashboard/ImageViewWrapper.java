package app.dashboard;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

/**
 * The image view of a dashboard card as Universal Image Loader's display target.
 */
public final class ImageViewWrapper extends ImageViewAware {

    public ImageViewWrapper(ImageView imageView) {
        super(imageView);
    }
}
