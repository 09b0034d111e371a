package app.errors;

/**
 * Typed errors of local data lookups. NOT_FOUND: the requested row is not stored.
 */
public final class DataError extends RuntimeException {

    public static final DataError NOT_FOUND = new DataError("Requested item was not found");

    public DataError(String message) {
        super(message);
    }
}
