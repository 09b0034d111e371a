package app.base;

/**
 * Adapter delegate callbacks for callers that only need the tapped item, not its position.
 */
public final class AdapterDelegate {

    private AdapterDelegate() {
    }

    /**
     * A row click listener that ignores the position: usable wherever an
     * {@link ItemViewDelegate.OnItemClickListener} is expected.
     */
    public interface OnItemClickListener<I extends BaseItem> extends ItemViewDelegate.OnItemClickListener<I> {

        void onItemClick(I item);

        @Override
        default void onItemClick(I item, int position) {
            onItemClick(item);
        }
    }
}
