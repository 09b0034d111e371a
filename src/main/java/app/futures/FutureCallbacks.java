package app.futures;

import androidx.camera.core.impl.utils.futures.FutureCallback;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Callbacks on a future's outcome (the callback listener of the copied CameraX futures code). */
public final class FutureCallbacks {
    private FutureCallbacks() {
    }

    /**
     * Added as a listener of future: once it is done, tells callback its value or its failure
     * (a cancellation fails with its CancellationException).
     */
    public static final class CallbackListener<V> implements Runnable {
        private final Future<V> future;
        private final FutureCallback<? super V> callback;

        public CallbackListener(Future<V> future, FutureCallback<? super V> callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public void run() {
            final V value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException e) {
                callback.onFailure(e);
                return;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }
    }
}
