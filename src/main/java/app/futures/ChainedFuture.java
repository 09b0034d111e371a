package app.futures;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that further steps can be chained onto (CameraX's FutureChain in the copied code).
 * delegate is the future it stands for; every call is passed to it.
 */
public class ChainedFuture<V> implements ListenableFuture<V> {
    public final ListenableFuture<V> delegate;

    ChainedFuture(ListenableFuture<V> delegate) {
        this.delegate = delegate;
    }

    public static <V> ChainedFuture<V> from(ListenableFuture<V> future) {
        return future instanceof ChainedFuture ? (ChainedFuture<V>) future : new ChainedFuture<V>(future);
    }

    /** The chain continued by function, run on executor once this future succeeded. */
    public final <T> ChainedFuture<T> transform(AsyncFunction<? super V, T> function, Executor executor) {
        return new ChainedFuture<T>(Futures.transformAsync(this, function, executor));
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
