package items;

/**
 * One item held by a list screen while it waits for a result (the trustee contacts presenter's
 * pending contacts).
 */
public final class ItemWrapper<T> {
    public final T item;

    public ItemWrapper(T item) {
        this.item = item;
    }
}
