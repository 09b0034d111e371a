package app.deferred;

/**
 * A value that may become available later (the Deferred of the copied component code):
 * whenAvailable tells the handler once a ValueSource for it is there.
 */
public interface DeferredValue<T> {
    void whenAvailable(ReadyHandler<T> handler);

    /** Told the ValueSource once it is available. */
    interface ReadyHandler<T> {
        void onReady(ValueSource<T> source);
    }
}
