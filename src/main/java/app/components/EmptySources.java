package app.components;

import app.deferred.DeferredValue;
import app.deferred.ValueSource;

/** The empty source (gives null) and the handler that does nothing, of LazyProvider. */
public final class EmptySources {
    public static final ValueSource EMPTY = new ValueSource() {
        @Override
        public Object get() {
            return null;
        }
    };

    public static final DeferredValue.ReadyHandler NO_HANDLER = new DeferredValue.ReadyHandler() {
        @Override
        public void onReady(ValueSource source) {
        }
    };

    private EmptySources() {
    }
}
