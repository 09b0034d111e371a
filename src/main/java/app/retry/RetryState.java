package app.retry;

/**
 * The state of one retrying stream: how many attempts were made, how many are allowed and how long
 * to wait before the next one. The callback, when set, hears of every retry before it is delayed.
 */
public final class RetryState {
    public int attempt;
    public final int maxAttempts;
    public final long delayMs;
    public final String tag;
    public final Callback callback;

    public RetryState(int maxAttempts, long delayMs, String tag, Callback callback) {
        this.maxAttempts = maxAttempts;
        this.delayMs = delayMs;
        this.tag = tag;
        this.callback = callback;
    }

    /** Told of each retry: the attempt number (from 1), the delay before it and the stream tag. */
    public interface Callback {
        void onRetry(int attempt, long delayMs, String tag);
    }
}
