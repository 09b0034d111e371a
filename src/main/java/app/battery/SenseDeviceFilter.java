/*
 * Singleton one-argument Kotlin function, usable as a predicate: invoke casts its argument to
 * UniversalDeviceModel and returns true only when deviceType is SENSE, throwing on null or on
 * other types.
 */
package app.battery;

import kotlin.jvm.functions.Function1;

import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.linkup.model.DeviceType;

public final class SenseDeviceFilter extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final SenseDeviceFilter INSTANCE = new SenseDeviceFilter();

    public SenseDeviceFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        UniversalDeviceModel universalDeviceModel = (UniversalDeviceModel) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(universalDeviceModel, "it");
        return universalDeviceModel.deviceType == DeviceType.SENSE;
    }
}
