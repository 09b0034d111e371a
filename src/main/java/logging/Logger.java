package logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Breadcrumb log of the sign-in flow: each message is added to the crash report log
 * (FirebaseCrashlytics.log), as AuthViewModel logs its AuthUser changes.
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }
}
