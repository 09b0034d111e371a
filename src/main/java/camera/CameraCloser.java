package camera;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;

import concurrent.Future;

/**
 * The CameraX instance (x_2) with its shutdown state (ActionRunnable2 kind 6). state is the init
 * state's ordinal: 0 uninitialized, 1 initializing, 2 initializing error, 3 initialized, 4 shut
 * down. state and future are read and written under lock; retryHandler runs the init retries,
 * posted with the token "retry_token". future is the shared shutdown future (CameraShutdownTask).
 */
public class CameraCloser extends x_2 {
    public final Object lock = new Object();
    public final Handler retryHandler;
    public int state;
    public Future<Void> future;

    public CameraCloser(Context context, Executor cameraExecutor, HandlerThread schedulerThread, Looper looper) {
        super(context, cameraExecutor, schedulerThread);
        this.retryHandler = new Handler(looper);
    }
}
