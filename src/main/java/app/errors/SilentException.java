package app.errors;

/**
 * An error the user is not told about: view models drop it instead of posting it on errorEvent.
 */
public class SilentException extends Exception {
    public SilentException() {
        super();
    }

    public SilentException(String message) {
        super(message);
    }

    public SilentException(String message, Throwable cause) {
        super(message, cause);
    }
}
