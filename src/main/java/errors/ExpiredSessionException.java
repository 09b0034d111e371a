/*
 * Exposes one shared INSTANCE, created once when the class loads.
 */
package errors;

public final class ExpiredSessionException extends IllegalStateException {
    public static final ExpiredSessionException INSTANCE = new ExpiredSessionException();
}
