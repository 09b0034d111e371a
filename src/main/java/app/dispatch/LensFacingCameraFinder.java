/*
 * Picks a camera id by lens facing, but only when both ids "0" and "1" are listed. With priority 1
 * it reads the facing of camera "0" and returns "1" if that facing is 1. With priority 0 it reads
 * camera "1" and returns "0" if that facing is 0. A null priority and every other case yield null.
 */
package app.dispatch;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public class LensFacingCameraFinder {

    public static String findCameraId(CameraManager cameraManager,
            Integer priorityLensFacing, List<String> cameraIds)
            throws CameraAccessException {
        if (priorityLensFacing == null) {
            return null;
        }

        Integer currentLensFacing;
        if (cameraIds.contains("0") && cameraIds.contains("1")) {
            if (priorityLensFacing == 1) {
                // A CameraAccessException from reading characteristics is passed on to the caller.
                currentLensFacing = cameraManager.getCameraCharacteristics("0").get(CameraCharacteristics.LENS_FACING);
                if (currentLensFacing == 1) {
                    return "1";
                }
            } else if (priorityLensFacing == 0) {
                currentLensFacing = cameraManager.getCameraCharacteristics("1").get(CameraCharacteristics.LENS_FACING);
                if (currentLensFacing == 0) {
                    return "0";
                }
            }
        }

        return null;
    }
}
