package signals;

import io.reactivex.Notification;

/**
 * The value a Notification carries: the item for onNext, an ErrorValue for onError, null for
 * onComplete.
 */
public final class SignalValue {
    private SignalValue() {
    }

    public static Object of(Notification<?> signal) {
        if (signal.isOnError()) {
            return new ErrorValue(signal.getError());
        }
        return signal.getValue();
    }

    /** The error of an onError signal. */
    public static final class ErrorValue {
        public final Throwable error;

        public ErrorValue(Throwable error) {
            this.error = error;
        }
    }
}
