/*
 * Turns link-up steps such as AP off, config, Wi-Fi find and connect, status and waits into text
 * lines on a shared ConnectionLogger. Step starts use the marker prefix and results the dash
 * prefix, and most lines carry currentTime. Some lines go straight through appendLine, others
 * through the LogBuilders or TimedLogBuilders helpers with the logger passed in, and retry
 * callbacks are forwarded to the logger's onRetry.
 */
package app.linkup.log;

import app.provision.Checks;
import kotlin.jvm.internal.Intrinsics;
import app.provision.LogBuilders;
import app.provision.TimedLogBuilders;

import retry.RetryListener;

public final class SenseLogger implements RetryListener {
    public final ConnectionLogger logger;

    public SenseLogger(ConnectionLogger logger) {
        this.logger = logger;
    }

    @Override
    public void onRetry(int count, long timeout, String result) {
        logger.onRetry(count, timeout, result);
    }

    /** A step line with the time stamp, as the link-up runs write them. */
    public final void log(String message) {
        logger.appendLine(LogBuilders.builderOf("     - ").append(logger.currentTime()).append(message).toString());
    }

    /** Logs the wait before the next try of a request. */
    public final void retryAfter(long millis) {
        logWait(millis);
    }

    public final void logBackgroundWait() {
        TimedLogBuilders.appendAndLog(logger, LogBuilders.builderOf("\u25e6 "), "Background wait disconnect from sense..", logger);
    }

    /**
     * Empties the shared buffer, so the next appendLine pushes only lines written after this call.
     */
    public final void clearBuffer() {
        StringBuffer stringBuffer = logger.buffer;
        stringBuffer.delete(0, stringBuffer.length());
    }

    public final void logWait(long millis) {
        // E.g. millis 1500 gives the stamp, Wait 1500, and the ms suffix handed to appendAndLog.
        LogBuilders.appendAndLog(LogBuilders.builderOf("\u231b\ufe0e\ufe0e ").append(logger.currentTime()).append("Wait ").append(millis), " ms...", logger);
    }

    public final void logApOff(boolean isOff) {
        // The flag is written as true or false after the label, as in logConfig and logConnected.
        logger.appendLine(LogBuilders.builderOf("     - ").append(logger.currentTime()).append("Ap off success: ").append(isOff).toString());
    }

    public final void logConfig(boolean config) {
        logger.appendLine(LogBuilders.builderOf("     - ").append(logger.currentTime()).append("Config success: ").append(config).toString());
    }

    public final void logFind(boolean find) {
        ConnectionLogger connectionLogger = logger;
        // Find or Don't find goes to appendAndLog as the suffix rather than being appended here.
        LogBuilders.appendAndLog(LogBuilders.builderOf("     - ").append(logger.currentTime()), find ? "Find" : "Don't find", connectionLogger);
    }

    public final void logConnected(boolean messageLine) {
        logger.appendLine(LogBuilders.builderOf("     - ").append(logger.currentTime()).append("Wait connected status success: ").append(messageLine).toString());
    }

    public final void logStatus(Object result, Throwable thr) {
        // A non-null result is written even when thr is also set; status lines carry no time
        // stamp, and a null thr is written as null.
        if (result != null) {
            logger.appendLine(Intrinsics.stringPlus("     - Status: ", result));
        } else {
            logger.appendLine(Intrinsics.stringPlus("     - Status error: ", thr));
        }
    }

    public final void logDisconnected(boolean isDisconnected) {
        // The text begins with a space and the stamp ends with one, so two spaces separate them.
        logger.appendLine(LogBuilders.builderOf("     - ").append(logger.currentTime()).append(" Wait disconnect from sense disconnected:").append(isDisconnected).toString());
    }

    public final void logSilentTry() {
        // The char joins the String as text; no time stamp is added.
        logger.appendLine('\u25e6' + " Silent try of ap");
    }

    public final void logTryApOff() {
        TimedLogBuilders.appendAndLog(logger, LogBuilders.builderOf("\u25e6 "), "Try AP off", logger);
    }

    public final void logBindNetwork() {
        TimedLogBuilders.appendAndLog(logger, LogBuilders.builderOf("\u25e6 "), "Bind network", logger);
    }

    public final void logTryClear() {
        TimedLogBuilders.appendAndLog(logger, LogBuilders.builderOf("\u25e6 "), "Try clear..", logger);
    }

    public final void logTryConfig() {
        TimedLogBuilders.appendAndLog(logger, LogBuilders.builderOf("\u25e6 "), "Try config sense", logger);
    }

    public final void logFindWifi(String deviceSsid) {
        // The SSID follows the label as given, with null written as null.
        logger.appendLine(LogBuilders.builderOf("\u25e6 ").append(logger.currentTime()).append("Try find sense WiFi: ").append(deviceSsid).toString());
    }

    public final void logTryStatus() {
        TimedLogBuilders.appendAndLog(logger, LogBuilders.builderOf("\u25e6 "), "Try get sense status", logger);
    }

    /** The connection to the sense Wi-Fi starts (legacy link-up subscribe). */
    public final void connect(String deviceSsid) {
        // Same layout as logFindWifi, with the connect label.
        logger.appendLine(LogBuilders.builderOf("\u25e6 ").append(logger.currentTime()).append("Try connect sense WiFi: ").append(deviceSsid).toString());
    }

    /** The Wi-Fi request of the link-up was cancelled. */
    public final void cancel() {
        TimedLogBuilders.appendAndLog(logger, LogBuilders.builderOf("\u25e6 "), "Cancel connect..", logger);
    }

    public final void logWaitConnected() {
        TimedLogBuilders.appendAndLog(logger, LogBuilders.builderOf("\u25e6 "), "Wait connected status..", logger);
    }
}
