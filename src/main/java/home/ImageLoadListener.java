/*
 * Reports the result of a card image load back to its CardViewHolder. The top image is made
 * visible only when a bitmap arrives, and hidden when loading fails or is cancelled.
 * CardViewHolder.bind creates one listener per load and passes it to ImageLoader.displayImage.
 * Until one of these callbacks runs, the image view keeps whatever state bind left it in.
 */
package home;

import android.graphics.Bitmap;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import org.jetbrains.annotations.NotNull;

public final class ImageLoadListener implements ImageLoadingListener {

    @NotNull public final CardViewHolder viewHolder;

    public ImageLoadListener(@NotNull CardViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onLoadingComplete(@NotNull String imageUri, @NotNull View view, @NotNull Bitmap loadedImage) {
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(loadedImage, "loadedImage");
        // Visibility is changed on the holder's topImage, not on the view argument.
        this.viewHolder.binding.topImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(@NotNull String imageUri, @NotNull View view, @NotNull FailReason failReason) {
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        Intrinsics.checkNotNullParameter(view, "view");
        // Every fail reason is handled the same way, so failReason is not checked.
        this.viewHolder.binding.topImage.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCancelled(@NotNull String imageUri, @NotNull View view) {
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        Intrinsics.checkNotNullParameter(view, "view");
        this.viewHolder.binding.topImage.setVisibility(View.GONE);
    }

    /**
     * Nothing changes when loading starts, so the view keeps its current visibility while the
     * image loads.
     */
    @Override
    public void onLoadingStarted(@NotNull String imageUri, @NotNull View view) {
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
