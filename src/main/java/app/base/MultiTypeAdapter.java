/*
 * RecyclerView adapter that keeps its own list of BaseItem rows and hands creation, binding and
 * recycling to delegates keyed by view type. Each row's getType() picks the delegate, so every
 * type in the list needs a delegate registered before the list is shown. A missing delegate makes
 * the map lookup return null and the call throw.
 */
package app.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MultiTypeAdapter<I extends BaseItem<?>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Map<Integer, ItemViewDelegate<I>> delegates;

    public final List<I> items;

    /**
     * Copies the given rows into an owned list, so later changes to the argument are not seen.
     */
    public MultiTypeAdapter(List<I> list) {
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        this.delegates = new HashMap();

        if (!AppUtils.isNullOrEmpty(list)) {
            arrayList.addAll(list);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder<I> holder = (ItemViewHolder<I>) viewHolder;
        this.delegates.get(holder.getItemViewType()).bindViewHolder(holder, this.items, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return this.delegates.get(viewType).createViewHolder(viewGroup);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ItemViewHolder<I> holder = (ItemViewHolder<I>) viewHolder;
        ItemViewDelegate<I> delegate = this.delegates.get(holder.getItemViewType());
        // Only delegates that implement RecyclableItemDelegate hear about recycling; the others
        // are skipped.
        if (delegate instanceof RecyclableItemDelegate) {
            ((RecyclableItemDelegate) delegate).onViewRecycled(holder);
        }
    }

    public void registerDelegate(ItemViewDelegate<I> delegate) {
        if (delegate != null) {
            // A delegate whose view type is already registered replaces the earlier one; null is
            // ignored.
            this.delegates.put(delegate.getViewType(), delegate);
        }
    }

    public final void setItems(List<I> list) {
        this.items.clear();
        if (!AppUtils.isNullOrEmpty(list)) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public final void setItemsWithDiff(List<I> list, DiffUtil.Callback callback, boolean detectMoves) {
        // The diff is computed from the callback's own lists before the items are replaced, so the
        // callback must compare the current rows with list.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback, detectMoves);
        // A Throwable from replacing or dispatching is caught and dropped; any rows already copied
        // stay.
        try {
            this.items.clear();
            if (!AppUtils.isNullOrEmpty(list)) {
                this.items.addAll(list);
            }
            diffResult.dispatchUpdatesTo(this);
        } catch (Throwable ignored) {
        }
    }

    /** The same as {@link #setItems(List)}: replaces the rows and redraws the list. */
    public final void setData(List<I> list) {
        setItems(list);
    }
}
