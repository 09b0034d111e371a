package app.cameraimpl;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds a state as a Result and hands it to observers (CameraX's LiveDataObservable in the
 * copied code): ObserverWrapper is one registered observer, Result one value or error.
 */
public final class StateHolder {
    private StateHolder() {
    }

    /** One registered observer; values reaching it after it was removed (active false) are dropped. */
    public static final class ObserverWrapper {
        public final AtomicBoolean active = new AtomicBoolean(true);
        public final StateSource.Observer observer;

        public ObserverWrapper(StateSource.Observer observer) {
            this.observer = observer;
        }
    }

    /** Either a value (which may be null) or an error. */
    public static final class Result {
        public final Object value;
        public final Throwable error;

        private Result(Object value, Throwable error) {
            this.value = value;
            this.error = error;
        }

        public static Result fromValue(Object value) {
            return new Result(value, null);
        }

        public static Result fromError(Throwable error) {
            if (error == null) {
                throw new NullPointerException("error");
            }
            return new Result(null, error);
        }

        public boolean hasValue() {
            return error == null;
        }
    }
}
