package adapter;

/**
 * A list item that can tell a diff whether another item stands for the same entry
 * (areItemsTheSame, usually by id) and whether it shows the same content (areContentsTheSame).
 */
public interface ItemDelegate {

    boolean areItemsTheSame(Object other);

    boolean areContentsTheSame(Object other);

    /** Same as areItemsTheSame. */
    default boolean isSameItem(Object other) {
        return areItemsTheSame(other);
    }

    /** Same as areContentsTheSame. */
    default boolean isSameContent(Object other) {
        return areContentsTheSame(other);
    }
}
