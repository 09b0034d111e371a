package app.lazy;

/**
 * A value that is produced on first request; the CSS engine unwraps it with get().
 */
public interface LazyValue<T> {
    T get();
}
