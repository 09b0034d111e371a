package app.cameraimpl;

import java.util.concurrent.Executor;

import app.dispatch.HostActivity;

/**
 * What is known of one camera (CameraX's CameraInfoInternal in the copied code); capture
 * listeners of its sessions are added and removed through its camera control.
 */
public final class CameraDetails {
    public final String cameraId;
    public final HostActivity cameraControl;

    public CameraDetails(String cameraId, HostActivity cameraControl) {
        this.cameraId = cameraId;
        this.cameraControl = cameraControl;
    }

    public void addSessionCaptureListener(Executor executor, CaptureListener listener) {
        cameraControl.addCaptureListener(executor, listener);
    }

    public void removeSessionCaptureListener(CaptureListener listener) {
        cameraControl.removeCaptureListener(listener);
    }
}
