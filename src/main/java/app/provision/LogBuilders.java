package app.provision;

import app.linkup.log.ConnectionLogger;

/**
 * String building helpers of the link-up text log.
 */
public final class LogBuilders {
    private LogBuilders() {
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    /** Appends text to the line begun in builder and writes the line to the log. */
    public static void appendAndLog(StringBuilder builder, String text, ConnectionLogger logger) {
        builder.append(text);
        logger.appendLine(builder.toString());
    }
}
