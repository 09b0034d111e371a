/*
 * Callbacks for one image load, each given the image URI and target view; on completion the
 * decoded bitmap is passed, and on failure a FailReason.
 */
package image.loader;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * Listener for image loading process.
 */
public interface ImageLoadingListener {

	void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

	void onLoadingFailed(String imageUri, View view, FailReason reason);

	void onLoadingStarted(String imageUri, View view);

	void onLoadingCancelled(String imageUri, View view);

}
