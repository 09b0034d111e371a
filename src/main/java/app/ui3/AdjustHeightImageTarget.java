/*
 * A Glide target that sets an ImageView's height from the loaded bitmap's shape before showing the
 * bitmap, and puts the placeholder back when the load is cleared.
 */
package app.ui3;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import utils.AppHelpers;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

final public class AdjustHeightImageTarget extends CustomTarget {

    @NonNull
    public final ImageView imageView;

    public AdjustHeightImageTarget(@NonNull ImageView imageView) {
        super();
        this.imageView = imageView;
    }

    // Landscape bitmaps wrap their height; others are capped at 300dp.
    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The cast assumes the request was built to deliver a Bitmap; any other resource type
        // throws ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
        if (width > height) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the view takes whatever height the
            // bitmap needs at its width.
            layoutParams.height = -2;
        } else {
            Resources resources = this.imageView.getResources();
            // If 300dp converts to 900 px, a 1200 px tall bitmap gets a 900 px view, while a 400
            // px tall one keeps 400 px.
            layoutParams.height = Math.min(AppHelpers.dpToPx(resources, 300), height);
        }

        // The params are set again so the changed height is applied to the view.
        this.imageView.setLayoutParams(layoutParams);
        this.imageView.setImageBitmap(bitmap);

    }

    /**
     * The load was cleared: the bitmap it set must not be drawn any more.
     */
    @Override
    public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
        this.imageView.setImageDrawable(placeholder);
    }
}
