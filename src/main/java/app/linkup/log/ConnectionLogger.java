/*
 * Collects time-stamped connection-step text for a link-up. appendLine adds each line to one
 * shared StringBuffer and then pushes the whole buffer text into the lines sink, so each pushed
 * string holds every line since the buffer was last emptied. SenseLogger builds most lines with
 * currentTime stamps, and retry callbacks from RetryDelegate, SenseLogger or this class all end in
 * onRetry here.
 */
package app.linkup.log;

import app.provision.Checks;
import kotlin.jvm.internal.Intrinsics;
import app.provision.LogBuilders;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import retry.RetryListener;
import sink.StringSink;
import sink.StringSinkImpl;

public final class ConnectionLogger implements RetryListener {
    /**
     * Both helpers get this instance, so their lines land in the same buffer and sink.
     */
    public final RetryDelegate retryDelegate = new RetryDelegate(this);
    public final SenseLogger senseLogger = new SenseLogger(this);
    public final StringSink<String> lines = new StringSinkImpl<>();
    public final StringBuffer buffer = new StringBuffer(700);
    /**
     * Minutes, seconds and milliseconds with a trailing space so text can follow the stamp
     * directly, e.g. 14:07.250 and a space; no hour is shown, so stamps repeat every hour.
     */
    public final DateFormat timeFormat = new SimpleDateFormat("mm:ss.SSS ", Locale.getDefault());

    public ConnectionLogger() {
        SimpleDateFormat dateFormat = (SimpleDateFormat) timeFormat;
        TimeZone timeZone = TimeZone.getDefault();
        dateFormat.setTimeZone(timeZone);
    }

    public final void appendLine(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        StringBuffer stringBuffer = buffer;
        stringBuffer.append(s);
        stringBuffer.append('\n');
        // Pushes the full buffer text, not only s.
        lines.push(stringBuffer.toString());
    }

    public final void log(String s) {
        appendLine(s);
    }

    public final void write(String s) {
        appendLine(s);
    }

    public final String indent() {
        return currentTime();
    }

    public final String getPrefix() {
        return currentTime();
    }

    public final String prefix() {
        return currentTime();
    }

    public final String currentTime() {
        DateFormat dateFormat = timeFormat;
        Date date = new Date(System.currentTimeMillis());
        String format = dateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(Date(S\u2026tem.currentTimeMillis()))");
        return format;
    }

    @Override
    public void onRetry(int count, long timeout, String result) {
        // Count 0 writes nothing; e.g. count 2 and timeout 500 write a line with 2 and 500 ms,
        // followed by the result text, or by nothing when result is null.
        if (count != 0) {
            LogBuilders.appendAndLog(new StringBuilder().append("\u21a9\ufe0e  Retry \u2116 ").append(count).append(" after ")
                    .append(timeout).append(" ms  "), (result == null) ? "" : result, this);
        }

    }
}
