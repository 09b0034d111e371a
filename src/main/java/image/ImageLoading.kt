@file:JvmName("ImageLoading")

package image

import android.widget.ImageView
import app.util2.AppUtils

/**
 * Shows the image at url in view, or the letter tile of name when there is no url
 * (AppUtils.loadImageOrLetterTile).
 */
fun loadImageOrLetterTile(url: String?, view: ImageView, name: String?) {
    AppUtils.loadImageOrLetterTile(url, view, name)
}
