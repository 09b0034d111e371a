package app.retry;

/**
 * Bookkeeping of one retrying chain: the attempts made so far, how many are allowed and the delay
 * before each retry. The retry handler (SwitchedCallback, default kind) increments attempt for
 * every error and tells the callback before the delay starts.
 */
public final class RetryState {
    /** Retries made so far. */
    public int attempt;
    /** Retries allowed before the error is passed on. */
    public final int maxAttempts;
    /** Delay before each retry, in milliseconds. */
    public final long delayMs;
    /** Names the chain in the callback. */
    public final String tag;
    /** Told about each retry; may be null. */
    public final Callback callback;

    public RetryState(int maxAttempts, long delayMs, String tag, Callback callback) {
        this.maxAttempts = maxAttempts;
        this.delayMs = delayMs;
        this.tag = tag;
        this.callback = callback;
    }

    /**
     * Hears about each retry, with the already incremented attempt number.
     */
    public interface Callback {
        void onRetry(int attempt, long delayMs, String tag);
    }
}
