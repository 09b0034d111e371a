package app.dispatch;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import app.cameraimpl.CaptureListener;
import app.capture.CaptureOutcome;

/**
 * The control of one camera (CameraX's camera control, as the copied CameraX code in
 * ActionRunnable names it; not app.core.HostActivity). It keeps the session capture listeners
 * in callbackSet, each with the executor it is told on; the set is only changed on executor.
 */
public final class HostActivity {
    /** The capture template used when nothing asked for another one (CameraDevice.TEMPLATE_PREVIEW). */
    public static final int DEFAULT_TEMPLATE = 1;

    public final CallbackSet callbackSet = new CallbackSet();
    public final Executor executor;
    /** The listener of the attached preview use case; null while no preview is attached. */
    public Object previewListener;
    public int template = DEFAULT_TEMPLATE;
    /** True while the camera has use cases attached and its controls may be used. */
    public boolean active;

    public HostActivity(Executor executor) {
        this.executor = executor;
    }

    /** Adds a listener for the session's capture results, told on listenerExecutor. */
    public void addCaptureListener(final Executor listenerExecutor, final CaptureListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callbackSet.callbacks.add(listener);
                callbackSet.callbackExecutors.put(listener, listenerExecutor);
            }
        });
    }

    /** Removes a listener added by addCaptureListener (ActionRunnable task 0, on executor). */
    public void removeCaptureListener(CaptureListener listener) {
        executor.execute(new ActionRunnable(this, listener, 0));
    }

    /** Goes back to the default capture template. */
    public void resetState() {
        template = DEFAULT_TEMPLATE;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** The capture listeners of a session and the executor of each; tells all of them each result. */
    public static final class CallbackSet implements CaptureListener {
        public final Set<CaptureListener> callbacks = new HashSet<>();
        public final Map<CaptureListener, Executor> callbackExecutors = new HashMap<>();

        @Override
        public void onResult(CaptureOutcome outcome) {
            for (CaptureListener listener : callbacks) {
                Executor listenerExecutor = callbackExecutors.get(listener);
                if (listenerExecutor != null) {
                    listenerExecutor.execute(new ActionRunnable(listener, outcome));
                }
            }
        }
    }
}
