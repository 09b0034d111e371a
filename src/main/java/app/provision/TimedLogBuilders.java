package app.provision;

import app.linkup.log.ConnectionLogger;

/**
 * Like LogBuilders.appendAndLog, with the time stamp of clock between the line start and the text.
 */
public final class TimedLogBuilders {
    private TimedLogBuilders() {
    }

    public static void appendAndLog(ConnectionLogger clock, StringBuilder builder, String text, ConnectionLogger logger) {
        builder.append(clock.currentTime()).append(text);
        logger.appendLine(builder.toString());
    }
}
