package app.dispatch;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.List;

import app.cameracore.SurfaceSpec;
import app.cameraimpl.CameraDetails;
import app.cameraimpl.CaptureListener;
import app.capture.CaptureOutcome;
import app.concurrent.FutureAdapter;

/**
 * Merged callback of the copied CameraX code; the variant picks what it does.
 * 2 (first: androidx.camera.view.e, second: its CameraDetails, third: the list of listeners the
 * flow adds): as a FutureAdapter.Resolver, completes the future with the camera's next capture
 * result, through a capture listener that is added to the list and removes itself.
 * Any other variant relays transformation Info to the SurfaceSpec.Listener in first.
 */
public final class CallbackRelay implements FutureAdapter.Resolver<Object>, SurfaceSpec.Listener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int variant;

    public CallbackRelay(Object first, Object second, Object third, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.variant = variant;
    }

    @Override
    public Object attachCompletion(final FutureAdapter.Completion<Object> completion) {
        if (this.variant != 2) {
            throw new IllegalStateException("Variant " + this.variant + " resolves no future");
        }
        final CameraDetails cameraDetails = (CameraDetails) this.second;
        List<CaptureListener> callbacks = (List<CaptureListener>) this.third;
        CaptureListener listener = new CaptureListener() {
            @Override
            public void onResult(CaptureOutcome outcome) {
                completion.complete(null);
                cameraDetails.removeSessionCaptureListener(this);
            }
        };
        callbacks.add(listener);
        cameraDetails.addSessionCaptureListener(CameraXExecutors.directExecutor(), listener);
        return "waitForCaptureResult";
    }

    @Override
    public void onInfo(SurfaceSpec.Info info) {
        ((SurfaceSpec.Listener) this.first).onInfo(info);
    }
}
