package app.capture;

import androidx.camera.core.impl.CameraCaptureResult;

/**
 * The outcome of one capture request, handed to a CaptureListener (CameraX's
 * CameraCaptureResult in the copied CameraX code).
 */
public final class CaptureOutcome {
    public final CameraCaptureResult result;

    public CaptureOutcome(CameraCaptureResult result) {
        this.result = result;
    }
}
