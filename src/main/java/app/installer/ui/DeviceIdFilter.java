/*
 * A predicate that keeps only problem devices whose id equals the given device id, used to filter
 * ExtendedProblemDevice sequences.
 */
package app.installer.ui;

import kotlin.jvm.internal.Lambda;
import com.solvedor.com.data.model.installers.ExtendedProblemDevice;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceIdFilter extends Lambda implements Function1 {
    public final long deviceId;

    public DeviceIdFilter(long deviceId) {
        super(1);
        this.deviceId = deviceId;
    }

    public Object invoke(Object obj) {
        ExtendedProblemDevice extendedProblemDevice = (ExtendedProblemDevice) obj;
        Intrinsics.checkNotNullParameter(extendedProblemDevice, "it");
        Long id = extendedProblemDevice.getProblemDevice().getId();
        // A device with a null id never matches, so no id can select devices that have no id yet.
        return Boolean.valueOf(id != null && id.longValue() == this.deviceId);
    }
}
