package logging;

import android.util.Log;

/**
 * Log sink of the WLD/BLE provisioning code. The first argument of every call is an
 * android.util.Log priority (2 VERBOSE .. 6 ERROR); the message goes to logcat under the
 * tag "WLD".
 */
public final class Logger2 {
    public static final Logger2 INSTANCE = new Logger2();
    public static final Logger2 instance = INSTANCE;
    public static final Logger2 logger = INSTANCE;

    private static final String TAG = "WLD";

    private Logger2() {
    }

    public static Logger2 getInstance() {
        return INSTANCE;
    }

    public void log(int priority, String message) {
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, priority)), TAG, String.valueOf(message));
    }

    public void logDebug(int priority, String message) {
        log(priority, message);
    }

    public void debug(int priority, String message) {
        log(priority, message);
    }

    public void info(int priority, String message) {
        log(priority, message);
    }

    public void logEvent(int priority, String message) {
        log(priority, message);
    }

    public void logWarning(int priority, String message) {
        log(Math.max(priority, Log.WARN), message);
    }

    public void logError(int priority, String message) {
        log(Math.max(priority, Log.ERROR), message);
    }
}
