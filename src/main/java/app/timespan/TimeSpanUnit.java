package app.timespan;

import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

/**
 * The units of a packed TimeSpan (kotlin.time.DurationUnit inlined into the Java code), each
 * with its kotlin.time.DurationUnit and java.util.concurrent.TimeUnit.
 */
public enum TimeSpanUnit {
    NANOSECONDS(DurationUnit.NANOSECONDS),
    MICROSECONDS(DurationUnit.MICROSECONDS),
    MILLISECONDS(DurationUnit.MILLISECONDS),
    SECONDS(DurationUnit.SECONDS),
    MINUTES(DurationUnit.MINUTES),
    HOURS(DurationUnit.HOURS),
    DAYS(DurationUnit.DAYS);

    public final DurationUnit durationUnit;
    public final TimeUnit timeUnit;

    TimeSpanUnit(DurationUnit durationUnit) {
        this.durationUnit = durationUnit;
        this.timeUnit = DurationUnitKt.toTimeUnit(durationUnit);
    }
}
