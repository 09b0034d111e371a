package app.crash;

/**
 * Cuts a stack trace down before it is recorded in a crash report.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
