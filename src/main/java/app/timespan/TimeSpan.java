package app.timespan;

import java.util.concurrent.TimeUnit;

/**
 * A kotlin.time.Duration as the Java code holds it: a long whose low bit tells the unit (0:
 * nanoseconds, 1: milliseconds) and whose other bits are the value. The statics read such a
 * long the way Duration does.
 */
public final class TimeSpan {
    /** The packed form of an infinite span: Long.MAX_VALUE, and of its negative in milliseconds. */
    public static final long INFINITE = Long.MAX_VALUE;
    public static final long NEG_INFINITE = (-(Long.MAX_VALUE >> 1) << 1) + 1;

    public static final Companion Companion = new Companion();

    private TimeSpan() {
    }

    public static boolean isInfinite(long packed) {
        return packed == INFINITE || packed == NEG_INFINITE;
    }

    /**
     * The span in whole units of unit, rounded toward zero; an infinite span gives
     * Long.MAX_VALUE or Long.MIN_VALUE.
     */
    public static long toLong(long packed, TimeSpanUnit unit) {
        if (packed == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (packed == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        long value = packed >> 1;
        TimeUnit storageUnit = (packed & 1) == 0 ? TimeUnit.NANOSECONDS : TimeUnit.MILLISECONDS;
        return unit.timeUnit.convert(value, storageUnit);
    }

    /** Stands for Duration.Companion, which the inlined code reads before packing. */
    public static final class Companion {
        private Companion() {
        }
    }
}
