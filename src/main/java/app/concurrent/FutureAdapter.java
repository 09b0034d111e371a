package app.concurrent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Turns a callback into a ListenableFuture (androidx CallbackToFutureAdapter, to which it
 * delegates): the Resolver gets a Completion and completes the future through it.
 */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    public static <T> ListenableFuture<T> getFuture(final Resolver<T> resolver) {
        return CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<T>() {
            @Override
            public Object attachCompleter(CallbackToFutureAdapter.Completer<T> completer) throws Exception {
                return resolver.attachCompletion(new Completion<T>(completer));
            }
        });
    }

    /** Starts the work whose result completes the future; returns a tag for debugging. */
    public interface Resolver<T> {
        Object attachCompletion(Completion<T> completion) throws Exception;
    }

    /** Completes a future of getFuture once (CallbackToFutureAdapter.Completer). */
    public static final class Completion<T> {
        private final CallbackToFutureAdapter.Completer<T> completer;

        Completion(CallbackToFutureAdapter.Completer<T> completer) {
            this.completer = completer;
        }

        /** Sets the value; false when the future was already done. */
        public boolean complete(T value) {
            return completer.set(value);
        }

        public boolean completeExceptionally(Throwable error) {
            return completer.setException(error);
        }

        public boolean cancel() {
            return completer.setCancelled();
        }
    }
}
