package futures;

import completion.Completers;
import concurrent.Future;

/**
 * Future helpers of the CameraX code in ActionRunnable2, on top of CameraX's
 * androidx.camera.core.impl.utils.futures.Futures.
 */
public final class Futures {

    private Futures() {
    }

    /** A future that is already done with the value. */
    public static <V> Future<V> immediate(V value) {
        return Future.of(androidx.camera.core.impl.utils.futures.Futures.immediateFuture(value));
    }

    /**
     * When the future finishes, the completer gets its value, failure or cancellation
     * (Futures.propagate).
     */
    public static <V> void addCallback(Future<V> future, Completers.Completer<V> completer) {
        androidx.camera.core.impl.utils.futures.Futures.propagate(future, completer.completer);
    }
}
