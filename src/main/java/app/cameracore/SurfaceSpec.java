package app.cameracore;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.core.util.Consumer;

/**
 * A request for a preview surface (CameraX's SurfaceRequest, which it wraps): resolution is the
 * size asked for. Listener receives the transformation Info of the preview.
 */
public final class SurfaceSpec {
    public final SurfaceRequest request;
    public final Size resolution;

    public SurfaceSpec(SurfaceRequest request) {
        this.request = request;
        this.resolution = request.getResolution();
    }

    /** Hands surface to the camera; result is told on the main thread. */
    public void provideSurface(Surface surface, Consumer<SurfaceRequest.Result> result) {
        request.provideSurface(surface, CameraXExecutors.mainThreadExecutor(), result);
    }

    /** Tells the camera no surface will come; false when one was already provided. */
    public boolean willNotProvideSurface() {
        return request.willNotProvideSurface();
    }

    /** How the preview must be transformed (CameraX's SurfaceRequest.TransformationInfo). */
    public static final class Info {
        public final SurfaceRequest.TransformationInfo transformationInfo;

        public Info(SurfaceRequest.TransformationInfo transformationInfo) {
            this.transformationInfo = transformationInfo;
        }
    }

    /** Told of each new transformation Info of a surface. */
    public interface Listener {
        void onInfo(Info info);
    }
}
