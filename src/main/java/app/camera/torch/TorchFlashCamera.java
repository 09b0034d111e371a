/*
 * Wraps the legacy android.hardware.Camera so its flash can be used as a torch. The constructor
 * opens the camera and creates a TorchBlinkTimer only when the device reports both camera and
 * flash features. Otherwise camera and blinkTimer stay null. setTorch writes the flash mode
 * through the camera parameters, and TorchBlinkTimer reads and flips torchOn on each pass.
 */
package app.camera.torch;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.CountDownTimer;

public final class TorchFlashCamera {

    /**
     * Read and inverted by TorchBlinkTimer on each pass; it holds the state the next pass applies.
     */
    public boolean torchOn;

    public final PackageManager packageManager;

    public Camera camera;

    public CountDownTimer blinkTimer;

    public TorchFlashCamera(Context context) {
        packageManager = context.getPackageManager();
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
                && packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {

            Camera openedCamera;
            try {
                openedCamera = Camera.open();
            } catch (Throwable ignore) {
                // If opening the camera throws, camera and blinkTimer stay null, so setTorch does
                // nothing and there is no timer to start.
                return;
            }
            camera = openedCamera;
            blinkTimer = new TorchBlinkTimer(this);
        } else {
            packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA);
            packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        }
    }

    /**
     * Reads the current parameters, sets FLASH_MODE_TORCH or FLASH_MODE_OFF, and writes them back;
     * with no camera it does nothing.
     */
    public final void setTorch(boolean on) {
        Camera currentCamera = camera;
        Camera.Parameters parameters;
        if (currentCamera == null) {
            parameters = null;
        } else {
            parameters = currentCamera.getParameters();
        }
        if (parameters != null) {
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        }
        Camera targetCamera = camera;
        if (targetCamera != null) {
            targetCamera.setParameters(parameters);
        }
    }

    /** Switches the torch on or off (same as setTorch). */
    public final void setFlashEnabled(boolean enabled) {
        setTorch(enabled);
    }
}
