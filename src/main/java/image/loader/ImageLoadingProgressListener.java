package image.loader;

import android.view.View;

/**
 * current and total are ints, so values above Integer.MAX_VALUE cannot be reported.
 */
public interface ImageLoadingProgressListener {

	/**
	 * Is called when image loading progress changed.
	 */
	void onProgressUpdate(String imageUri, View view, int current, int total);

}
