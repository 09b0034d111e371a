/*
 * attachCompleter releases every camera held in the repository and completes the given completer
 * once a shared shutdown future finishes. The repository keeps that future in its d field, so a
 * second call reuses it instead of building another. Completion runs through r.g_2 on the camera's
 * executor d. apply ignores its input and returns the camera.
 */
package camera;

import camera.x_2;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/** Shuts down the cameras held by the repository and then completes the shutdown. */
public final class CameraShutdownTask implements Function, CallbackToFutureAdapter.Resolver {

    public final x_2 camera;

    public CameraShutdownTask(x_2 camera) {
        this.camera = camera;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        x_2 camera = this.camera;
        y.o_2 cameraRepository = camera.a;
        ListenableFuture shutdownInternalFuture;

        // Under the repository lock: with no cameras, the stored future is reused or an
        // already-done null future is used. Otherwise the future is created once and stored, the
        // cameras are moved from b into c, release is started on each, and b is cleared.
        synchronized (cameraRepository.a) {
            if (cameraRepository.b.isEmpty()) {
                shutdownInternalFuture = cameraRepository.d;
                if (shutdownInternalFuture == null) {
                    shutdownInternalFuture = Futures.immediateFuture(null);
                }
            } else {
                shutdownInternalFuture = cameraRepository.d;
                if (shutdownInternalFuture == null) {
                    shutdownInternalFuture = CallbackToFutureAdapter.getFuture(
                            new mb.w_2(cameraRepository, 2));
                    cameraRepository.d = shutdownInternalFuture;
                }
                cameraRepository.c.addAll(cameraRepository.b.values());
                for (CameraInternal cameraInternal : cameraRepository.b.values()) {
                    cameraInternal.release().addListener(
                            new r.l_2(cameraRepository, cameraInternal, 9), v5.r_2.a());
                }
                cameraRepository.b.clear();
            }
        }

        // The completion listener is added after the lock is released.
        shutdownInternalFuture.addListener(
                new r.g_2(camera, completer, 4), camera.d);
        return "CameraX shutdownInternal";
    }

    @Override
    public Object apply(Object o) {
        return camera;
    }
}
