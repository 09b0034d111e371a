package wldsetup;

/** A failed WLD setup step; the message is the key of the text to show. */
public final class WldSetupException extends Exception {

    public WldSetupException(String key) {
        super(key);
    }
}
