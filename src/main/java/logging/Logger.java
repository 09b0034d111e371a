package logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Breadcrumb log of the sign-in flow: each message is added to the crash report log
 * (FirebaseCrashlytics.log), as AuthViewModel logs its AuthUser changes.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    // The WLD provisioning (provisioning.ProvisionTask) logs with a priority, as Logger2 does.
    public void log(int priority, String message) {
        Logger2.INSTANCE.log(priority, message);
    }

    public void logStep(int priority, String message) {
        Logger2.INSTANCE.info(priority, message);
    }

    public void logError(int priority, String message) {
        Logger2.INSTANCE.logError(priority, message);
    }
}
