package app.base;

/**
 * Base type of the app's delegate-driven list adapters. Its OnItemClickListener is the one of
 * ItemViewDelegate (inherited member type), so BaseAdapter.OnItemClickListener and
 * ItemViewDelegate.OnItemClickListener name the same interface.
 */
public interface BaseAdapter<I extends BaseItem> extends ItemViewDelegate<I> {
}
