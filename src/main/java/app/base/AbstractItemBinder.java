/*
 * Base delegate for lists of SentinelValue items: binding hands the item at the given index to the
 * view holder's bind.
 */
package app.base;

import java.util.List;

import util.sentinel.SentinelValue;

public abstract class AbstractItemBinder<T> implements ItemViewDelegate<SentinelValue<T>> {
    @Override
    public void bindViewHolder(ItemViewHolder<SentinelValue<T>> itemViewHolder, List<SentinelValue<T>> list, int i2) {
        itemViewHolder.bind(list.get(i2));
    }

    @Override
    public final int getViewType() {
        return Integer.MIN_VALUE;
    }
}
