package app.provision;

/**
 * Parameter checks in the manner of Kotlin's runtime: a null non-null parameter raises a
 * NullPointerException naming the parameter, with the check's own frames taken off the trace.
 */
public final class Checks {
    private Checks() {
    }

    public static String nullParameterMessage(String name) {
        return "Parameter specified as non-null is null: parameter " + name;
    }

    /** Drops the leading stack frames that belong to className, so the trace starts at the caller. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        if (last >= 0) {
            StackTraceElement[] kept = new StackTraceElement[trace.length - last - 1];
            System.arraycopy(trace, last + 1, kept, 0, kept.length);
            throwable.setStackTrace(kept);
        }
        return throwable;
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw sanitizeStackTrace(new NullPointerException(nullParameterMessage(name)), Checks.class.getName());
        }
    }
}
