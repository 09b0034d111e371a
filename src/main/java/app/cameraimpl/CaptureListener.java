package app.cameraimpl;

import app.capture.CaptureOutcome;

/**
 * Told of each completed capture of a camera session (CameraX's CameraCaptureCallback in the
 * copied CameraX code).
 */
public interface CaptureListener {
    void onResult(CaptureOutcome outcome);
}
