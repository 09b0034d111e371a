/*
 * Shows a rationale as a dialog that back presses and outside taps cannot close, so the only way
 * out is its single button. That button dismisses the dialog and then runs the given action.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.Window
import android.widget.TextView
import com.solvedor.com.R
import utils.AppHelpers

class PermissionRationaleDialog(
    context: Context,
    rationale: String,
    private val onContinue: Runnable
) : Dialog(context) {
    /**
     * The HTML is parsed once, when the dialog is constructed and before onCreate, so the view
     * only receives text that is already styled.
     */
    private val rationaleText: Spanned = Html.fromHtml(rationale)

    /** What the continue button runs after the dialog is closed. */
    val continueAction: Runnable
        get() = onContinue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call must come before setContentView, because Android throws when a window feature
        // is requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setContentView(R.layout.dialog_permission_rationale)

        findViewById<View>(R.id.dialog_permission_rationale_button)!!.setOnClickListener {
            dismiss()
            onContinue.run()
        }

        val text = findViewById<TextView>(R.id.dialog_permission_rationale_text)
        text!!.text = rationaleText

        // The dialog takes 80% of the screen width
        val root = findViewById<View>(R.id.dialog_permission_rationale_root_view)
        // For example, a screen width of 1080 px gives 1080 × 0.8 = 864 px.
        root!!.layoutParams.width = (AppHelpers.getRealScreenWidth(context) * 0.8).toInt()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
