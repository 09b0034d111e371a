/*
 * Adapts the platform camera2 capture callback to a CameraCaptureCallback, turning each completed
 * or failed capture into a call on the wrapped callback with the default capture config id.
 * Completed results carry the request's tag bundle, and failures always report the generic ERROR
 * reason.
 */
package app.dispatch;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.Objects;

import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.TagBundle;
import view.MapUtils;

public final class CaptureCallbackAdapter extends CameraCaptureSession.CaptureCallback {


	public final CameraCaptureCallback callback;

	public CaptureCallbackAdapter(CameraCaptureCallback cameraCaptureCallback) {
		Objects.requireNonNull(cameraCaptureCallback, "cameraCaptureCallback is null");
		this.callback = cameraCaptureCallback;
	}

	@Override
	public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
		super.onCaptureCompleted(session, request, result);

		Object tagBundleObject = request.getTag();
		TagBundle tagBundle;
		// A non-null tag that is not a TagBundle fails the argument check, so requests must be
		// tagged with a TagBundle or not at all.
		if (tagBundleObject != null) {
			MapUtils.checkArgument(
					tagBundleObject instanceof TagBundle,
					"The tagBundle object from the CaptureResult is not a TagBundle object.");
			tagBundle = (TagBundle) tagBundleObject;
		} else {
			// Untagged requests still produce a result, carrying an empty bundle.
			tagBundle = TagBundle.emptyBundle();
		}
		callback.onCaptureCompleted(androidx.camera.core.impl.CaptureConfig.DEFAULT_ID,
				new androidx.camera.camera2.internal.Camera2CameraCaptureResult(
						tagBundle,
						result));
	}

	@Override
	public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
		super.onCaptureFailed(session, request, failure);
		// The platform failure details are not passed on; every failure is reported with reason
		// ERROR.
		CameraCaptureFailure error = new CameraCaptureFailure(CameraCaptureFailure.Reason.ERROR);
		callback.onCaptureFailed(androidx.camera.core.impl.CaptureConfig.DEFAULT_ID, error);
	}
}
