package app.deferred;

/** Gives a value on demand (the Provider of the copied component code); may give null. */
public interface ValueSource<T> {
    T get();
}
