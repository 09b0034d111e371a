/*
 * MultiTypeAdapter over SentinelValue items. The two-argument constructor registers the given
 * delegate, and a null delegate leaves the adapter with none registered here.
 */
package app.base;

import java.util.List;

import util.sentinel.SentinelValue;

public class ItemAdapter<T> extends MultiTypeAdapter<SentinelValue<T>> {
    public ItemAdapter(List<SentinelValue<T>> list) {
        super(list);
    }

    public ItemAdapter(List<SentinelValue<T>> list, ItemViewDelegate<SentinelValue<T>> itemViewDelegate) {
        super(list);
        // Null is allowed and skips registration.
        if (itemViewDelegate != null) {
            registerDelegate(itemViewDelegate);
        }
    }

    /** Item click callback of ItemAdapter lists: an ItemViewDelegate.OnItemClickListener. */
    public interface OnItemClickListener<I extends BaseItem> extends ItemViewDelegate.OnItemClickListener<I> {
    }
}
