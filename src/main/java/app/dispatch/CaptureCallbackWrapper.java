/*
 * Wraps a platform capture callback, rejecting null, as a CameraCaptureCallback, storing it
 * unchanged and overriding none of the base behavior.
 */
package app.dispatch;

import android.hardware.camera2.CameraCaptureSession;

import java.util.Objects;

import core.CameraCallback;
import androidx.camera.core.impl.CameraCaptureCallback;

public final class CaptureCallbackWrapper extends CameraCaptureCallback {
	public final CameraCaptureSession.CaptureCallback captureCallback;

	public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback captureCallback) {
		Objects.requireNonNull(captureCallback, "captureCallback is null");
		this.captureCallback = captureCallback;
	}
}
