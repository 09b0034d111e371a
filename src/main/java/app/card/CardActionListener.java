package app.card;

/**
 * Action of a SftyNow card: the argument names what the card acts on (the WLD id whose card was
 * dismissed); a null argument is ignored by the implementations.
 */
public interface CardActionListener {
    void onAction(String str);

    /** The same action, as the card click dispatcher calls it. */
    default void add(String str) {
        onAction(str);
    }
}
