package app.dispatch;

/**
 * A capture session whose state changes are reported in order (CameraX's
 * SynchronizedCaptureSession in the copied code); CaptureSessionBase is one.
 */
public interface SyncedSession {

    /** Told of the state changes of a SyncedSession. */
    interface StateCallback {
        void onClosed(SyncedSession session);
    }
}
