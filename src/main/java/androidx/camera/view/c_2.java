package androidx.camera.view;

import androidx.camera.core.impl.utils.futures.FutureCallback;

import java.util.List;

import app.cameraimpl.CameraDetails;
import app.cameraimpl.CaptureListener;

/**
 * The end of the start-streaming flow of an e (app code under a minified CameraX name): the flow
 * future is dropped; on failure the capture listeners the flow added are removed from the camera.
 */
public final class c_2 implements FutureCallback<Object> {
    public final e observer;
    public final List<CaptureListener> callbacks;
    public final CameraDetails cameraDetails;

    public c_2(e observer, List<CaptureListener> callbacks, CameraDetails cameraDetails) {
        this.observer = observer;
        this.callbacks = callbacks;
        this.cameraDetails = cameraDetails;
    }

    @Override
    public void onSuccess(Object result) {
        observer.e = null;
    }

    @Override
    public void onFailure(Throwable error) {
        observer.e = null;
        if (!callbacks.isEmpty()) {
            for (CaptureListener listener : callbacks) {
                cameraDetails.removeSessionCaptureListener(listener);
            }
            callbacks.clear();
        }
    }
}
