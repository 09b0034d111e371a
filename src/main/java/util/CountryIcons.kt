/*
 * Loads a country's flag through Universal Image Loader and places it at the start edge of a
 * TextView. The JvmName annotation lets Java callers reach this function as a static method of
 * CountryIcons. Because the load is asynchronous, the icon appears later. Only a completed load
 * with a bitmap changes the view, while a failed or cancelled load leaves the view as it was.
 */
@file:JvmName("CountryIcons")

package util

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.solvedor.com.data.model.Country

/**
 * Shows the country's flag icon at the start of a phone prefix field. A country without an icon
 * clears the field's icon.
 */
fun setCountryIcon(view: TextView, country: Country) {
    val url = country.iconUrl
    // A null URL and an empty URL both clear the icon. The relative setter puts the start drawable
    // on the right in right-to-left layouts.
    if (url.isNullOrEmpty()) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        return
    }
    ImageLoader.getInstance().loadImage(url, object : ImageLoadingListener {
        override fun onLoadingStarted(imageUri: String?, v: View?) {}

        override fun onLoadingFailed(imageUri: String?, v: View?, failReason: FailReason?) {}

        override fun onLoadingComplete(imageUri: String?, v: View?, loadedImage: Bitmap?) {
            if (loadedImage != null) {
                // Wrapping the bitmap with the view's resources sizes it for the screen density.
                val icon = BitmapDrawable(view.resources, loadedImage)
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
            }
        }

        override fun onLoadingCancelled(imageUri: String?, v: View?) {}
    })
}
