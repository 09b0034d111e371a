package camera;

/** Error logging of the CameraX code in ActionRunnable2, through CameraX's Logger. */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message, Throwable error) {
        androidx.camera.core.Logger.e(tag, message, error);
    }
}
