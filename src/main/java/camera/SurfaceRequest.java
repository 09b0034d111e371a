package camera;

/**
 * A request for a surface to show the camera preview in (CameraX's SurfaceRequest); the preview
 * implementation holds the current one (androidx.camera.view.p_2.g).
 */
public class SurfaceRequest {
}
