/*
 * Builds a composite button: a layout holding an image view and a text view is inflated into this
 * LinearLayout, then XML attributes set the text, text size and image visibility. setImage and
 * text only store state, which invalidate later pushes into the views, loading URIs through the
 * shared ImageLoader with the options from setPlaceholder.
 */
package app.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.home2.LocalizedKeyResolver
import com.solvedor.com.R
import org.koin.core.inject
import org.koin.core.KoinComponent as d_2
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

open class CombinedButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), d_2 {

  var imageResId: Int? = null
  var imageUri: String? = null

  lateinit var imageView: ImageView
  lateinit var textView: TextView
  lateinit var imageOptions: DisplayImageOptions
  var text: String? = null

  val stringRepository by inject<LocalizedKeyResolver>()

  /**
   * Order matters: the attribute branches write to imageView and textView, which are lateinit and
   * are only assigned by inflateLayout.
   */
  init {
    // Inflate layout
    inflateLayout(context)
    // Setup placeholders.
    setPlaceholder(R.drawable.home)

    attrs?.let {
      context.obtainStyledAttributes(it, R.styleable.CombinedButtonLight).apply {
        // Loop attributes.
        for (index in 0 until indexCount) {
          // Values are read by the fixed indices 0 to 2 of the styleable; the text is translated
          // before display and the text size defaults to 20.
          when(getIndex(index)) {
            // Text
            1 -> textView.setText(stringRepository.translate(getString(1)))
            // Text size
            2 -> textView.setTextSize(getInteger(2, 20).toFloat())
            // Image visibility
            0 -> imageView.visibility = if (getBoolean(0, false)) View.VISIBLE else View.GONE
          }
        }
      }
    }
  }

  /**
   * Loads placeholders
   * @param placeRes is placeholder resource
   */
  fun setPlaceholder(@DrawableRes placeRes: Int) {
    // The placeholder shows for empty URIs, for failures and while loading; results are cached in
    // memory and on disk.
    val builder = DisplayImageOptions.Builder()
    builder.cacheInMemory(true)
    builder.cacheOnDisk(true)
    builder.delayBeforeLoading(0)
    builder.resetViewBeforeLoading(true)
    builder.showImageForEmptyUri(placeRes)
    builder.showImageOnFail(placeRes)
    builder.showImageOnLoading(placeRes)
    imageOptions = builder.build()
  }

  /**
   * Loads inflates view and initialize view objects.
   * @param context is Activity Context object
   */
  fun inflateLayout(context: Context) {
    // Get inflate
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val v = inflater.inflate(R.layout.button_combined_light, this)

    imageView = v.findViewById<ImageView>(R.id.button_combined_light_iv_image)!!
    textView = v.findViewById<TextView>(R.id.button_combined_light_tv_text)!!
  }

  /**
   * Updates view.
   */
  override fun invalidate() {
    // The image hides only when neither a resource nor a URI is set; a resource id wins, so a URI
    // loads only when imageResId is null.
    imageView.visibility = if (imageResId == null && imageUri == null) View.GONE else View.VISIBLE

    imageResId?.let { imageView.setImageResource(it) } ?: run {
      imageUri?.let {
        ImageLoader.getInstance().displayImage(it, imageView, imageOptions)
      }
    }

    // A null text keeps whatever the attributes set.
    text?.let { textView.text = it }
    super.invalidate()
  }

  // CUSTOM METHODS

  /**
   * Sets image resource.
   * @param resId is resource value
   */
  fun setImage(@DrawableRes resId : Int?) {
    // Only stores the id; it appears on the next invalidate.
    imageResId = resId
  }

  /**
   * Sets image uri.
   * @param uri is uri
   */
  fun setImage(uri: String?) {
    imageUri = uri
  }
}
