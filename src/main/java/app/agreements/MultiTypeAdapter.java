/*
 * Shows a mixed list of Premises by handing each item kind to its own ItemDelegate. An item's
 * getKind() becomes its view type, and the delegate registered under that key in delegates
 * creates, binds and recycles holders of that type. A delegate must be registered for every kind
 * in the list, because a missing key yields null.
 */
package app.agreements;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.linkup4.Premises;

public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final SparseArray<ItemDelegate> delegates = new SparseArray<>();

    public List<Premises> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getKind();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h,
                                 int position) {
        final Premises item = items.get(position);
        delegates.get(h.getItemViewType()).bindViewHolder(h, item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        return delegates.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Lets the delegate release per-row state, such as the click listeners the apartment and
        // common-area delegates clear.
        delegates.get(holder.getItemViewType()).recycleViewHolder(holder);
    }
}
