package app.dispatch;

import java.util.concurrent.Executor;

/**
 * A capture session kept in its camera's session repository (CameraX's
 * SynchronizedCaptureSessionBaseImpl in the copied code). Closing it takes it out of the
 * repository and then tells stateCallback (ActionRunnable task 3, on executor).
 */
public class CaptureSessionBase implements SyncedSession {
    public final HomeMapper repository;
    public final SyncedSession.StateCallback stateCallback;
    public final Executor executor;

    public CaptureSessionBase(HomeMapper repository, SyncedSession.StateCallback stateCallback, Executor executor) {
        this.repository = repository;
        this.stateCallback = stateCallback;
        this.executor = executor;
        repository.onCreating(this);
    }

    public void close() {
        executor.execute(new ActionRunnable(this, this, 3));
    }
}
