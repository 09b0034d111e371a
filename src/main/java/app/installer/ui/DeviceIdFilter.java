package app.installer.ui;

import com.solvedor.com.data.model.installers.ExtendedProblemDevice;

/**
 * Keeps devices whose problem-device id equals deviceId.
 */
public final class DeviceIdFilter extends bk.i implements ak.l_2 {
    public final long deviceId;

    public DeviceIdFilter(long deviceId) {
        super(1);
        this.deviceId = deviceId;
    }

    public Object j(Object obj) {
        ExtendedProblemDevice extendedProblemDevice = (ExtendedProblemDevice) obj;
        a5.c_2.p(extendedProblemDevice, "it");
        Long id = extendedProblemDevice.getProblemDevice().getId();
        // A device with a null id never matches. Ids are compared by their long values, not as
        // Long objects.
        return Boolean.valueOf(id != null && id.longValue() == this.deviceId);
    }
}
