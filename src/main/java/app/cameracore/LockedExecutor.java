package app.cameracore;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

/**
 * The camera executor of the copied CameraX code: tasks go to delegate under lock, so that they
 * are not handed to a pool that is being shut down.
 */
public final class LockedExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService delegate;

    public LockedExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            if (delegate.isShutdown()) {
                throw new RejectedExecutionException("The camera executor is shut down.");
            }
            delegate.execute(command);
        }
    }
}
