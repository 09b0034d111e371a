package app.wifi.retry;

import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import retry.RetryListener;

/**
 * retryWhen handler of the link-up requests: an error is retried after delayMillis until
 * maxRetries errors were seen; the last error is passed on. The listener (optional) is told of
 * each retry with the tag. Works for Observable sources and for Flowable ones
 * (Completable/Single.retryWhen); S and R are the source and result types of the one in use.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RetryWithDelay<S, R> implements Function<S, R> {
    public final int maxRetries;
    public final long delayMillis;
    public final RetryListener listener;
    public final String tag;
    public int retryCount;

    public RetryWithDelay(int maxRetries, long delayMillis, RetryListener listener, String tag) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.listener = listener;
        this.tag = tag;
    }

    /** Kotlin default-arguments form: bit 4 of mask leaves the listener out, bit 8 the tag. */
    public RetryWithDelay(int maxRetries, long delayMillis, RetryListener listener, String tag, int mask) {
        this(maxRetries, delayMillis, (mask & 4) != 0 ? null : listener, (mask & 8) != 0 ? null : tag);
    }

    /** Names the merged retry callback (app.home2.SwitchedCallback) uses for these fields. */
    public int getAttempt() {
        return retryCount;
    }

    public void setAttempt(int attempt) {
        retryCount = attempt;
    }

    public int getMaxAttempts() {
        return maxRetries;
    }

    public RetryListener getCallback() {
        return listener;
    }

    public long getDelayMs() {
        return delayMillis;
    }

    private Observable<Long> next(Throwable error) {
        int attempt = ++retryCount;
        if (attempt < maxRetries) {
            if (listener != null) {
                listener.onRetry(attempt, delayMillis, tag);
            }
            return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
        }
        return Observable.error(error);
    }

    @Override
    public R apply(S attempts) {
        if (attempts instanceof Flowable) {
            return (R) ((Flowable<Throwable>) attempts).flatMap(e -> next(e).toFlowable(BackpressureStrategy.LATEST));
        }
        return (R) ((Observable<Throwable>) attempts).flatMap(this::next);
    }
}
