/*
 * Chains an asynchronous step onto another future. run holds the work: it copies a failure or
 * cancellation of input into delegate, or else applies function and waits for the future that
 * function returns. That future's value, failure or cancellation then reaches delegate through
 * completer. Every ListenableFuture call on this object reads or cancels delegate.
 */
package app.futures;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future of an AsyncFunction applied to the result of input (the chaining future of the
 * copied CameraX futures code). It is added as a listener of input: run() applies the function
 * once input is done, and delegate takes the outcome of the function's future. Cancelling it
 * cancels input too.
 */
public class TransformingFuture<I, O> implements ListenableFuture<O>, Runnable {
    public final ListenableFuture<O> delegate;
    private final AsyncFunction<? super I, ? extends O> function;
    private final ListenableFuture<? extends I> input;
    private CallbackToFutureAdapter.Completer<O> completer;

    public TransformingFuture(AsyncFunction<? super I, ? extends O> function, ListenableFuture<? extends I> input) {
        this.function = function;
        this.input = input;
        // getFuture calls attachCompleter before it returns, so completer is set by the end of the
        // constructor and run can use it.
        this.delegate = CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<O>() {
            @Override
            public Object attachCompleter(CallbackToFutureAdapter.Completer<O> newCompleter) {
                completer = newCompleter;
                // The returned string only labels the future in its toString.
                return "TransformingFuture";
            }
        });
    }

    @Override
    public void run() {
        // If this future is already cancelled or completed, the input's result is ignored and
        // function is not applied.
        if (delegate.isDone()) {
            return;
        }
        final I value;
        try {
            // run is meant to be called once input is done, so this get returns without waiting.
            value = input.get();
        } catch (CancellationException e) {
            completer.setCancelled();
            return;
        } catch (ExecutionException e) {
            // The cause is passed on rather than the ExecutionException wrapper, so callers see
            // the input's original failure.
            completer.setException(e.getCause());
            return;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            completer.setException(e);
            return;
        }
        final ListenableFuture<? extends O> output;
        try {
            // Any exception thrown by function, checked or unchecked, fails this future instead of
            // escaping into input's listener.
            output = function.apply(value);
        } catch (Exception e) {
            completer.setException(e);
            return;
        }
        // A null result fails this future with a NullPointerException before addListener is
        // reached.
        if (output == null) {
            completer.setException(new NullPointerException("The function returned null instead of a future."));
            return;
        }
        // With the direct executor, the copy runs on whichever thread completes output, or at once
        // if output is already done.
        output.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    completer.set(output.get());
                } catch (CancellationException e) {
                    completer.setCancelled();
                } catch (ExecutionException e) {
                    completer.setException(e.getCause());
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    completer.setException(e);
                }
            }
        }, CameraXExecutors.directExecutor());
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // input is cancelled only when this future's own cancel succeeded. Cancelling after
        // completion therefore leaves input untouched.
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        if (cancelled) {
            input.cancel(mayInterruptIfRunning);
        }
        return cancelled;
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
    public O get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public O get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
