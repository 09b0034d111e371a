package app.cameracore;

import android.os.HandlerThread;

import java.util.concurrent.Executor;

/**
 * The process-wide camera runtime of the copied CameraX code (CameraX's CameraX): the executor
 * the camera work runs on and the thread its scheduler handler runs on. ActionRunnable task 4
 * shuts both down.
 */
public final class CameraRuntime {
    public final Executor cameraExecutor;
    public final HandlerThread schedulerThread;

    public CameraRuntime(Executor cameraExecutor, HandlerThread schedulerThread) {
        this.cameraExecutor = cameraExecutor;
        this.schedulerThread = schedulerThread;
    }
}
