package app.cameracore;

import androidx.camera.core.Logger;

/** Debug logging of the copied CameraX code, through CameraX's Logger. */
public final class CameraLog {
    private CameraLog() {
    }

    public static void debug(String tag, String message, Throwable error) {
        Logger.d(tag, message, error);
    }
}
