package app.log;

import android.util.Log;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Step that only logs. As an Action (the onComplete slot of the follow-me screen's local lookup,
 * FollowMeFunction) it logs that the lookup ended; as a Consumer it logs the error it gets. The
 * stream decides what follows.
 */
public final class LoggingConsumer implements Consumer<Throwable>, Action {
    public static final LoggingConsumer INSTANCE = new LoggingConsumer();

    private LoggingConsumer() {
    }

    @Override
    public void accept(Throwable throwable) {
        Log.w("SftyApplication", "local lookup failed", throwable);
    }

    @Override
    public void run() {
        Log.d("SftyApplication", "local lookup completed");
    }
}
