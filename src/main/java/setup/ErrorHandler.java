package setup;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

/**
 * The global RxJava error handler. Errors that reach it could not be delivered (the subscriber
 * was already disposed, typically a screen that closed while a request was running): they are
 * logged and reported as non-fatal instead of crashing the app.
 */
public final class ErrorHandler implements Consumer<Throwable> {

    public static final ErrorHandler INSTANCE = new ErrorHandler();

    private ErrorHandler() {
    }

    @Override
    public void accept(Throwable error) {
        Throwable cause = error instanceof UndeliverableException && error.getCause() != null ? error.getCause() : error;
        Log.w("RxErrorHandler", "undeliverable error", cause);
        FirebaseCrashlytics.getInstance().recordException(cause);
    }
}
