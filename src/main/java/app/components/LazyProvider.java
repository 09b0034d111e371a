package app.components;

import app.deferred.DeferredValue;
import app.deferred.ValueSource;

/**
 * A source whose real source is provided later, once (the OptionalProvider of the copied
 * component code). Until then get() gives null; handlers registered with whenAvailable are
 * chained in handler and told when the source is provided (ActionRunnable task 9).
 */
public class LazyProvider<T> implements ValueSource<T>, DeferredValue<T> {
    public volatile ValueSource<T> delegate;
    public DeferredValue.ReadyHandler<T> handler;

    @SuppressWarnings("unchecked")
    public LazyProvider() {
        this.delegate = (ValueSource<T>) EmptySources.EMPTY;
        this.handler = (DeferredValue.ReadyHandler<T>) EmptySources.NO_HANDLER;
    }

    @Override
    public T get() {
        return delegate.get();
    }

    @Override
    public void whenAvailable(final DeferredValue.ReadyHandler<T> newHandler) {
        ValueSource<T> provided = delegate;
        if (provided != EmptySources.EMPTY) {
            newHandler.onReady(provided);
            return;
        }
        ValueSource<T> readyNow = null;
        synchronized (this) {
            provided = delegate;
            if (provided != EmptySources.EMPTY) {
                readyNow = provided;
            } else {
                final DeferredValue.ReadyHandler<T> previous = handler;
                handler = new DeferredValue.ReadyHandler<T>() {
                    @Override
                    public void onReady(ValueSource<T> source) {
                        previous.onReady(source);
                        newHandler.onReady(source);
                    }
                };
            }
        }
        if (readyNow != null) {
            newHandler.onReady(readyNow);
        }
    }
}
