package logging;

/** The WLD pairing log; the same provisioning log as Logger2. */
public final class DebugLog {
    public static final DebugLog INSTANCE = new DebugLog();

    private DebugLog() {
    }

    public void log(int priority, String message) {
        Logger2.INSTANCE.log(priority, message);
    }

    public void logError(int priority, String message) {
        Logger2.INSTANCE.logError(priority, message);
    }
}
