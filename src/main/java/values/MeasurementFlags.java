package values;

import measurement.Flag;
import measurement.Flags;

/** Access to the measurement flags: get() gives the long-valued flag. */
public final class MeasurementFlags {

    public static final MeasurementFlags INSTANCE = new MeasurementFlags();

    private MeasurementFlags() {
    }

    public Flag<Long> get() {
        return Flags.LONG_FLAG;
    }
}
