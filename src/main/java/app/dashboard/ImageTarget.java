package app.dashboard;

import android.widget.ImageView;

/**
 * The avatar view of a notification card as a UIL display target.
 */
public final class ImageTarget extends ViewTarget {

    public ImageTarget(ImageView imageView) {
        super(imageView);
    }
}
