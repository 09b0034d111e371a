/*
 * Supplies a RecyclerView with at most one header row, a TextViewCustom wrapped in
 * AddressViewHolder, with caps and title applied once at creation.
 */
package app.ui.header

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvedor.com.R
import com.solvedor.com.presentation.view.customview.TextViewCustom
import presentation.holders.AddressViewHolder

class HeaderAdapter(val titleKey: String? = null, val allCaps: Boolean = false, var visible: Boolean = true) :
        RecyclerView.Adapter<AddressViewHolder>() {

    /** Whether the header row is shown; the same flag as visible. */
    var isHeaderShown: Boolean
        get() = visible
        set(value) {
            visible = value
        }

    override fun getItemCount(): Int {
        // One row when visible is true, none when false.
        return if (visible) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The cast needs the layout's root to be a TextViewCustom; attachToRoot is false so the
        // RecyclerView attaches it.
        val cell = layoutInflater.inflate(R.layout.cell_list_header, parent, false) as TextViewCustom

        val holder = AddressViewHolder(cell)
        holder.customView.isAllCaps = allCaps

        // With a null titleKey the cell keeps the layout's own text.
        if (titleKey != null) {
            holder.customView.setTextFromLocalizedKey(titleKey)
        }

        return holder
    }

    override fun onBindViewHolder(holder: AddressViewHolder, pos: Int) {

    }

}
