/*
 * Adapts any Guava ListenableFuture to this interface so that callers deal with one future type.
 * An object that already implements it is returned as it is; any other is wrapped in an object
 * that forwards every call, including toString.
 */
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A ListenableFuture (Guava's listenablefuture); of(..) wraps any ListenableFuture as one.
 */
public interface Future<V> extends ListenableFuture<V> {

    static <V> Future<V> of(final ListenableFuture<V> future) {
        if (future instanceof Future) {
            // Returning the same object keeps repeated of calls from stacking forwarding wrappers.
            return (Future<V>) future;
        }
        return new Future<V>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                future.addListener(listener, executor);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return future.cancel(mayInterruptIfRunning);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }

            @Override
            public boolean isDone() {
                return future.isDone();
            }

            @Override
            public V get() throws InterruptedException, ExecutionException {
                return future.get();
            }

            @Override
            public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
                return future.get(timeout, unit);
            }

            // The wrapper describes itself as the wrapped future does, so its description stays
            // visible in logs.
            @Override
            public String toString() {
                return future.toString();
            }
        };
    }
}
