package completion;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import concurrent.Future;

/**
 * Builds futures that are completed from a callback, on top of androidx.concurrent's
 * CallbackToFutureAdapter (the CameraX code of ActionRunnable2 uses it under these names).
 */
public final class Completers {

    private Completers() {
    }

    /**
     * The future from CallbackToFutureAdapter.getFuture: the resolver gets the completer at once
     * and its return value names the future in toString.
     */
    public static <T> Future<T> create(CallbackToFutureAdapter.Resolver<T> resolver) {
        return Future.of(CallbackToFutureAdapter.getFuture(resolver));
    }

    /** Completes one future: the same calls as CallbackToFutureAdapter.Completer. */
    public static final class Completer<T> {
        public final CallbackToFutureAdapter.Completer<T> completer;

        public Completer(CallbackToFutureAdapter.Completer<T> completer) {
            this.completer = completer;
        }

        public boolean set(T value) {
            return completer.set(value);
        }

        public boolean setException(Throwable error) {
            return completer.setException(error);
        }

        public boolean setCancelled() {
            return completer.setCancelled();
        }
    }
}
