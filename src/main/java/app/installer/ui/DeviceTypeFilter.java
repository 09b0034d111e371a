/*
 * A predicate that keeps problem devices of one device type; onDeviceTypeSelected applies it to
 * problemDevices to build the filtered list.
 */
package app.installer.ui;

import kotlin.jvm.internal.Lambda;
import com.solvedor.com.data.model.installers.ExtendedProblemDevice;
import com.solvedor.com.linkup.model.DeviceType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceTypeFilter extends Lambda implements Function1 {
    public final DeviceType deviceType;

    @Override
    public Object invoke(Object obj) {
        ExtendedProblemDevice device = (ExtendedProblemDevice) obj;
        Intrinsics.checkNotNullParameter(device, "it");
        // Types are compared by reference with ==, not with equals, and the result is boxed as a
        // Boolean for Function1.
        return device.getDeviceType() == deviceType;
    }

    public DeviceTypeFilter(DeviceType deviceType) {
        super(1);
        this.deviceType = deviceType;
    }
}
