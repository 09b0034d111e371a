/*
 * Contract for one image step: takes a Bitmap, returns a Bitmap.
 */
package app.imaging;

import android.graphics.Bitmap;

public interface BitmapProcessor {

    Bitmap process(Bitmap bitmap);

}
