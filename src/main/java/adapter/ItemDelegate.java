package adapter;

/**
 * A list item that can tell a diff whether another item stands for the same entry
 * (areItemsTheSame, usually by id) and whether it shows the same content (areContentsTheSame).
 */
public interface ItemDelegate {

    boolean areItemsTheSame(Object other);

    boolean areContentsTheSame(Object other);
}
