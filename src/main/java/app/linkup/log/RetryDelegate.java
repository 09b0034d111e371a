/*
 * Passes each retry callback on unchanged to the ConnectionLogger it was built with, whose onRetry
 * writes the line.
 */
package app.linkup.log;

import retry.RetryListener;

public final class RetryDelegate implements RetryListener {
    public final ConnectionLogger logger;

    public RetryDelegate(ConnectionLogger logger) {
        this.logger = logger;
    }

    @Override
    public void onRetry(int count, long timeout, String result) {
        logger.onRetry(count, timeout, result);
    }
}
