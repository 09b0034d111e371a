/*
 * Stores a bitmap under a string key and fetches it back by that key.
 */
package bitmapcache;

import android.graphics.Bitmap;

public interface BitmapCache {
    Bitmap getBitmap(String str);

    boolean putBitmap(String str, Bitmap bitmap);
}
