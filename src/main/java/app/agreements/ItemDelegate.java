/*
 * Contract for creating, binding and recycling one kind of view holder for a Premises subtype,
 * plus a visitor over Premises items.
 */
package app.agreements;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.linkup4.Premises;

public interface ItemDelegate<I extends Premises, VH extends RecyclerView.ViewHolder> {

  VH createViewHolder(ViewGroup parent);

  void recycleViewHolder(VH holder);

  void bindViewHolder(VH holder, I mdu);

  interface ItemVisitor {

    <I extends Premises> void visit(I item);
  }
}
