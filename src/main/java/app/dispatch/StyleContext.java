package app.dispatch;

import android.util.Log;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;

import camera.UseCase;
import android.hardware.camera2.CameraDevice;

import androidx.appcompat.widget.l0_2;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.core.util.Preconditions;

import app.cameraimpl.UseCaseRegistry;

/**
 * A camera's use-case state (the CameraX camera implementation under this name). Use cases are
 * kept in useCaseStore by id joined with hash code; lock guards adding them (ActionRunnable2
 * kinds 1 and 3).
 */
public final class StyleContext {
    public static final String TAG = "Camera";

    public final String cameraId;
    public final Map<String, UseCase> useCaseStore = new LinkedHashMap<>();
    public final Semaphore lock = new Semaphore(1);
    /** True while at least one use case is attached; updated by updateState. */
    public boolean active;

    public StyleContext(String cameraId) {
        this.cameraId = cameraId;
    }

    /** Logs a camera message with this camera's id, with the error when there is one. */
    public void reportError(String message, Throwable error) {
        Log.d(TAG, "{Camera@" + Integer.toHexString(hashCode()) + "[id=" + cameraId + "]} " + message, error);
    }

    /** Adds the use cases to the store under their keys. */
    public void addUseCases(Collection<?> useCases) {
        for (Object item : useCases) {
            UseCase useCase = (UseCase) item;
            useCaseStore.put(useCase.getId() + useCase.hashCode(), useCase);
        }
        updateState();
    }

    /** Recomputes whether any use case is attached. */
    public void updateState() {
        active = !useCaseStore.isEmpty();
    }

    // The members below are those of ActionRunnable task 2 (detaching use cases, closing).

    /** The attach state of the use cases, read by key (the same store as useCaseStore). */
    public final UseCaseRegistry useCaseRegistry = new UseCaseRegistry(useCaseStore);
    /** The camera's control: its capture listeners and whether it is active. */
    public final HostActivity cameraControl = new HostActivity(CameraXExecutors.directExecutor());
    /** Reopens the camera after an error; cancel() drops a reopen that is scheduled. */
    public final Reopener reopener = new Reopener();
    public PendingSession captureSession = new PendingSession();
    /** The opened camera device; null while the camera is not open. */
    public CameraDevice cameraDevice;
    /**
     * The internal state as its code (ordinal + 1, names from l0_2.y): 1 INITIALIZED,
     * 2 PENDING_OPEN, 3 OPENING, 4 OPENED, 5 CLOSING, 6 REOPENING, 7 RELEASING, 8 RELEASED.
     */
    public int state = 1;

    /** Logs a camera message (the same log as reportError). */
    public void debugLog(String message, Throwable error) {
        reportError(message, error);
    }

    public void setState(int newState, Throwable error, boolean notifyImmediately) {
        debugLog("Transitioning camera internal state: " + l0_2.y(state) + " --> " + l0_2.y(newState), error);
        state = newState;
    }

    /** The session is configured for the use cases attached now. */
    public void refreshSessionConfig() {
        captureSession.configure(useCaseRegistry.getAttachedUseCases());
    }

    /** Reconfigures the session and recomputes whether the camera is in use. */
    public void updateSession() {
        refreshSessionConfig();
        updateState();
    }

    /**
     * Replaces the capture session by a new one with the same configuration; the old one is
     * closed (in-flight captures are dropped with it whatever abortInFlightCaptures says).
     */
    public void updateSessionState(boolean abortInFlightCaptures) {
        PendingSession previous = captureSession;
        PendingSession next = new PendingSession();
        next.configure(previous.useCases);
        previous.close();
        captureSession = next;
    }

    /** True when no capture session is open any more. */
    public boolean isSessionClosed() {
        return !captureSession.opened;
    }

    /** Opens a capture session for the attached use cases on the opened camera. */
    public void openCamera() {
        refreshSessionConfig();
        captureSession.open();
    }

    /** Closes the session and the camera device, then finishes the close. */
    public void closeCamera(boolean abortInFlightCaptures) {
        updateSessionState(abortInFlightCaptures);
        captureSession.close();
        if (cameraDevice != null) {
            cameraDevice.close();
        }
        finishClose();
    }

    /** The camera is closed: back to INITIALIZED, or RELEASED when it was being released. */
    public void finishClose() {
        Preconditions.checkState(state == 5 || state == 7, "finishClose() in state " + l0_2.y(state));
        cameraDevice = null;
        setState(state == 7 ? 8 : 1, null, true);
    }

    /** The reopen scheduled after a camera error, if any. */
    public static final class Reopener {
        private boolean scheduled;

        public synchronized void schedule() {
            scheduled = true;
        }

        /** Drops a scheduled reopen; true when there was one. */
        public synchronized boolean cancel() {
            boolean wasScheduled = scheduled;
            scheduled = false;
            return wasScheduled;
        }
    }
}
