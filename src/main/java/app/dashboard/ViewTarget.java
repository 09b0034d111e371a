package app.dashboard;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

/**
 * An image view as Universal Image Loader's display target; getId() is the key UIL files the
 * view's pending load under.
 */
public class ViewTarget extends ImageViewAware {

    public ViewTarget(ImageView imageView) {
        super(imageView);
    }
}
