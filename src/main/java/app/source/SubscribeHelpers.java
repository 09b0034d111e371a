package app.source;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Shared callbacks for Rx subscriptions.
 */
public final class SubscribeHelpers {
    /** doOnError step: logs the error with its stack trace and lets it go on downstream. */
    public static final Consumer<Throwable> LOG_CONSUMER = error -> Log.e("SftyApplication", "stream error", error);

    private SubscribeHelpers() {
    }
}
