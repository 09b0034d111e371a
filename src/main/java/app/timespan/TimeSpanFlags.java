package app.timespan;

/**
 * Flags read while a TimeSpan is packed (a leftover of the inlined kotlin.time.Duration
 * constructor); DEFAULT is no flag.
 */
public final class TimeSpanFlags {
    public static final int DEFAULT = 0;

    private TimeSpanFlags() {
    }
}
