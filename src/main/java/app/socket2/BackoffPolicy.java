package app.socket2;

public final class BackoffPolicy {

    public final long initialDelayMs;
    public final long maxDelayMs;
    /**
     * Set back to 0 on a successful connect and raised by one before each retry delay is computed.
     */
    public int retryCount;

    /**
     * Bit 0 of defaultsMask selects the default initial delay, bit 1 the default maximum delay.
     */
    public BackoffPolicy(long initialDelayMs, long maxDelayMs, int defaultsMask) {
        // Each set bit overrides the matching argument. Mask 3 gives 200 ms and 30 000 ms,
        // whatever is passed.
        long delay = (defaultsMask & 1) != 0 ? 200L : initialDelayMs;
        long maxDelay = (defaultsMask & 2) != 0 ? 30_000L : maxDelayMs;
        this.initialDelayMs = delay;
        this.maxDelayMs = maxDelay;
    }
}
