/*
 * Shows one image from a URL full screen in a dialog fragment and closes it on a tap. onCreateView
 * inflates the layout, finds the two required child views and stores them in the binding.
 * onViewCreated then reads that binding, so it depends on onCreateView having finished. The URL
 * comes from arguments read on first use.
 */
package app.imagedialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.encoding2.ToolbarBinding
import app.views.ViewLookup
import com.bumptech.glide.Glide
import android.widget.ImageView as TouchImageView
import com.solvedor.com.R

class FullScreenImageDialog : DialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Image arguments passed to the dialog under the "args" key.
    private val args: ImageDialogArgs by lazy {
        // Needs an arguments bundle with an ImageDialogArgs parcelable under "args". If the bundle
        // is missing, requireArguments throws.
        requireArguments().getParcelable<Parcelable>("args") as ImageDialogArgs
    }

    private lateinit var binding: ToolbarBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_full_screen_image, container, false)
        // Holds the ID of the view being looked up, so the exception below names the first one
        // that is absent.
        var missingId = R.id.closeImage
        val toolbar = ViewLookup.findChildById(view, R.id.closeImage) as ImageView?
        if (toolbar != null) {
            missingId = R.id.touchImage
            val imageView = ViewLookup.findChildById(view, R.id.touchImage) as TouchImageView?
            if (imageView != null) {
                // 3 selects the full screen image layout in the shared binding class.
                binding = ToolbarBinding(view as ConstraintLayout, toolbar, imageView, 3)
                // Returns the same root view that was inflated above.
                return binding.root as ConstraintLayout
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Glide ties the load to this fragment's lifecycle and puts the image into the view held
        // as binding.toolbar.
        Glide.with(this)
            .load(args.url)
            .into(binding.toolbar as TouchImageView)
        (binding.inputGroup as ImageView).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Gives the dialog its full screen style in place of the default dialog theme.
     */
    override fun getTheme() = R.style.FullscreenImageDialogTheme
}
