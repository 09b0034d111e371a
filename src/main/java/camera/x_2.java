package camera;

import android.content.Context;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

/**
 * The app's copy of CameraX's process-wide state (androidx.camera.core.CameraX), kept under its
 * short name. Only the fields its callers read are written: a the camera repository, d the camera
 * executor, f the scheduler thread (null when the config brought its own scheduler handler) and
 * j the application context.
 */
public class x_2 {

    public final y.o_2 a = new y.o_2();
    public final Executor d;
    public final HandlerThread f;
    public Context j;

    public x_2(Context context, Executor cameraExecutor, HandlerThread schedulerThread) {
        this.j = context;
        this.d = cameraExecutor;
        this.f = schedulerThread;
    }
}
