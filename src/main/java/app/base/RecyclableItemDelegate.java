/*
 * Delegate that also wants a call when MultiTypeAdapter recycles its holder.
 */
package app.base;

public interface RecyclableItemDelegate<I extends BaseItem> extends ItemViewDelegate<I> {
    void onViewRecycled(ItemViewHolder<I> holder);
}
