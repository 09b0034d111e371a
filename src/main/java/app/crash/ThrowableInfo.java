/*
 * Captures a Throwable's localized message, class name and trimmed stack trace. It then recurses
 * through getCause, so the whole cause chain becomes nested ThrowableInfo objects, each trimmed
 * with the same trimmer.
 */
package app.crash;

import org.joda.time.format.DateTimeParser;
import org.joda.time.format.DateTimePrinter;

public class ThrowableInfo {
    public final Object message;
    public final Object className;
    public final Object stackTrace;
    public final Object cause;

    public ThrowableInfo(DateTimePrinter printer, DateTimeParser parser) {
        this.message = printer;
        this.className = parser;
        this.stackTrace = null;
        this.cause = null;
    }

    public ThrowableInfo(Throwable th, StackTraceTrimmer trimmer) {
        this.message = th.getLocalizedMessage();
        this.className = th.getClass().getName();
        this.stackTrace = trimmer.trim(th.getStackTrace());
        Throwable cause = th.getCause();
        this.cause = cause != null ? new ThrowableInfo(cause, trimmer) : null;
    }

    public void ensurePrintable() {
        // Only a null message throws; every non-null value passes.
        if (message == null) {
            throw new UnsupportedOperationException("Printing not supported");
        }
    }
}
