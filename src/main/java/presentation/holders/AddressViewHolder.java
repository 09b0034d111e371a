/*
 * Holds a TextViewCustom as a RecyclerView row's whole item view, keeping a typed reference so
 * callers can use it without casting.
 */
package presentation.holders;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.presentation.view.customview.TextViewCustom;

public final class AddressViewHolder
  extends RecyclerView.ViewHolder {
  
  public final TextViewCustom customView;
  
  public AddressViewHolder(TextViewCustom textView) {
    super(textView);
    this.customView = textView;
  }
}
