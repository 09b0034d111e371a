package tracking;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Error consumers for subscriptions whose errors are only tracked: the error is logged and the
 * stream ends, nothing is shown to the user.
 */
public final class ErrorConsumers {

    private static final String TAG = "ErrorConsumers";

    /** Logs the error of a stream that has no error handling of its own. */
    public static final Consumer<Throwable> ON_ERROR = error -> Log.e(TAG, "Unhandled stream error", error);

    private ErrorConsumers() {
    }
}
