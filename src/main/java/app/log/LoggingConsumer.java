package app.log;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Step that only logs. In the onError slot of the follow-me screen's local lookup
 * (FollowMeFunction) it logs the error it gets. The stream decides what follows.
 */
public final class LoggingConsumer implements Consumer<Throwable> {
    public static final LoggingConsumer INSTANCE = new LoggingConsumer();

    private LoggingConsumer() {
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("SftyApplication", "local lookup failed", throwable);
    }
}
