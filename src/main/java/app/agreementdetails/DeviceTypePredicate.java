package app.agreementdetails;

import com.solvedor.com.data.model.installers.ExtendedProblemDevice;
import com.solvedor.com.linkup.model.DeviceType;

import app.provision.c_2;

/**
 * Matches devices whose type is exactly the stored type. Enum constants compare by identity.
 */
public final class DeviceTypePredicate extends bk.i implements ak.l_2 {
    public final DeviceType type;

    @Override
    public Object j(Object value) {
        ExtendedProblemDevice device = (ExtendedProblemDevice)value;
        c_2.p(device, "it");
        boolean matches;
        // A null stored type matches only devices whose type is also null.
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
