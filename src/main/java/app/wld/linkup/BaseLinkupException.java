package app.wld.linkup;

/**
 * Base of the link-up errors. The message is a string key that the screens resolve to text.
 */
public class BaseLinkupException extends Exception {
    public BaseLinkupException(String message) {
        super(message);
    }
}
