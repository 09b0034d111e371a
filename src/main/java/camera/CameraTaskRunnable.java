/*
 * run posts exactly one task to the stored executor: a u_2 init task for kind 0, or a y.y_2 task
 * for any other kind. Every field is final and set by one of the two constructors.
 */
package camera;

import android.content.Context;

import camera.u_2;
import camera.x_2;

import java.util.concurrent.Executor;

/** Posts a camera task to an executor; {@code kind} selects which task. */
public final class CameraTaskRunnable implements Runnable {

    public final int kind;
    public final Executor executor;
    public final Object target;
    public final j0.b_2.a_2 completer;
    public final long startTime;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                x_2 cameraX = (x_2) this.target;
                Executor executor = this.executor;
                long startTime = this.startTime;
                j0.b_2.a_2 completer = this.completer;
                // The context is read from cameraX.j when the task runs, not at construction.
                Context context = cameraX.j;
                executor.execute(new u_2(cameraX, context, executor, completer, startTime));
                return;
            }
            default: {
                Executor executor = this.executor;
                q7.a_2 future = (q7.a_2) this.target;
                j0.b_2.a_2 completer = this.completer;
                long startTime = this.startTime;
                executor.execute(new y.y_2(future, completer, startTime, 0));
                return;
            }
        }
    }

    /**
     * The parameter order differs between the constructors; this one always sets kind 1.
     */
    public CameraTaskRunnable(Executor executor, q7.a_2 future, j0.b_2.a_2 completer, long startTime) {
        this.kind = 1;
        this.executor = executor;
        this.target = future;
        this.completer = completer;
        this.startTime = startTime;
    }

    public CameraTaskRunnable(x_2 cameraX, Executor executor, long startTime, j0.b_2.a_2 completer) {
        this.kind = 0;
        this.target = cameraX;
        this.executor = executor;
        this.startTime = startTime;
        this.completer = completer;
    }
}
