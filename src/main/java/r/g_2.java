package r;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.ExecutorService;

/**
 * R8-merged Runnable kept under its short name. 4: the last step of CameraX's shutdown, run on
 * the camera executor once the repository has released every camera: the executor and the
 * scheduler thread CameraX started are stopped, then the shutdown completes.
 */
public final class g_2 implements Runnable {

    public final Object target;
    public final Object argument;
    public final int variant;

    public g_2(Object target, Object argument, int variant) {
        this.target = target;
        this.argument = argument;
        this.variant = variant;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 4: {
                camera.x_2 cameraX = (camera.x_2) target;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) argument;
                if (cameraX.f != null) {
                    // The camera executor only stops taking new work; this task still finishes.
                    if (cameraX.d instanceof ExecutorService) {
                        ((ExecutorService) cameraX.d).shutdown();
                    }
                    cameraX.f.quit();
                }
                completer.set(null);
                return;
            }
            default:
                throw new IllegalStateException("Unknown runnable variant " + variant);
        }
    }
}
