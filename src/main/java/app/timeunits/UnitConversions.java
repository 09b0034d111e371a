package app.timeunits;

import app.timespan.TimeSpanUnit;
import kotlin.time.DurationUnitKt;

/** Unit conversion of kotlin.time (DurationUnitKt.convertDurationUnit) for TimeSpanUnit. */
public final class UnitConversions {
    private UnitConversions() {
    }

    /** value in sourceUnit expressed in targetUnit, saturating at the long range. */
    public static long convert(long value, TimeSpanUnit sourceUnit, TimeSpanUnit targetUnit) {
        return DurationUnitKt.convertDurationUnit(value, sourceUnit.durationUnit, targetUnit.durationUnit);
    }
}
