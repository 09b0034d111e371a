/*
 * Filter callback that keeps an extended problem device only when its type is the DeviceType this
 * predicate was built with, returning the answer as a Boolean.
 */
package app.agreementdetails;

import kotlin.jvm.internal.Lambda;
import com.solvedor.com.data.model.installers.ExtendedProblemDevice;
import com.solvedor.com.linkup.model.DeviceType;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DeviceTypePredicate extends Lambda implements Function1 {
    public final DeviceType type;

    @Override
    public Object invoke(Object value) {
        ExtendedProblemDevice device = (ExtendedProblemDevice)value;
        Intrinsics.checkNotNullParameter(device, "it");
        boolean matches;
        // Enum constants compare by identity, and a null stored type matches only devices whose
        // type is null.
        if (device.getType() == this.type) {
            matches = true;
        } else {
            matches = false;
        }

        return matches;
    }

    public DeviceTypePredicate(DeviceType type) {
        super(1);
        this.type = type;
    }
}
