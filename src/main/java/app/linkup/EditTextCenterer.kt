/*
 * When a dialog is shown, this adjusts the layout of its edit text. If the field sits in a
 * FrameLayout, both the parent and the field are centered and the field gets 20 dp side margins.
 * Otherwise it gets 20 dp margins on all four sides, but only if its params support margins.
 */
package app.linkup

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout

class EditTextCenterer(private val editText: EditText, private val density:Float) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {

        if (this.editText.getParent() is FrameLayout) {
            val parent: FrameLayout = this.editText.getParent() as FrameLayout
            val parentLayoutParams = parent.getLayoutParams() as FrameLayout.LayoutParams
            // 17 is Gravity.CENTER.
            parentLayoutParams.gravity = 17
            parent.setLayoutParams(parentLayoutParams)
            // Density converts 20 dp to pixels, and the result is truncated. For example, a
            // density of 2.625 gives 52.5, which becomes 52 px.
            val px20_hev = (20 * this.density).toInt()
            val paramsCenter = this.editText.getLayoutParams() as FrameLayout.LayoutParams
            paramsCenter.leftMargin = px20_hev
            paramsCenter.rightMargin = px20_hev
            paramsCenter.gravity = 17
            this.editText.setLayoutParams(paramsCenter)
        } else {
            // The as? cast yields null for params without margins, and in that case the field is
            // left unchanged.
            val params = this.editText.getLayoutParams() as? ViewGroup.MarginLayoutParams
            val px20_hev = (20 * this.density).toInt()
            if (params != null) {
                params.setMargins(px20_hev, px20_hev, px20_hev, px20_hev)
            }
            if (params != null) {
                this.editText.setLayoutParams(params)
            }
        }
    }
}
