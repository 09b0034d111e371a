/*
 * Contract for one row type in MultiTypeAdapter: getViewType is the key the adapter registers the
 * delegate under and matches against BaseItem.getType().
 */
package app.base;

import android.view.ViewGroup;

import java.util.List;

public interface ItemViewDelegate<I extends BaseItem> {

    void bindViewHolder(ItemViewHolder<I> holder, List<I> items, int position);

    ItemViewHolder<I> createViewHolder(ViewGroup parent);

    int getViewType();

    public interface OnItemClickListener<I extends BaseItem> {
        void onItemClick(I item, int position);
    }
}
