package retry;

/**
 * Told before each retry of a link-up request: the retry number, the wait before it and a tag
 * naming the request (may be null).
 */
public interface RetryListener {
    void onRetry(int count, long timeout, String result);
}
