package app.base;

/**
 * Takes an error that a screen part cannot handle itself, usually to show it to the user.
 */
public interface ErrorHandler {

    void handleError(Throwable error);
}
