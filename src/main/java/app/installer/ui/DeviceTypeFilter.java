package app.installer.ui;

import com.solvedor.com.data.model.installers.ExtendedProblemDevice;
import com.solvedor.com.linkup.model.DeviceType;

/**
 * Compares the DeviceType by reference. A null filter type matches only devices whose type is
 * null.
 */
public final class DeviceTypeFilter extends bk.i implements ak.l_2 {
    public final DeviceType deviceType;

    @Override
    public Object j(Object obj) {
        ExtendedProblemDevice device = (ExtendedProblemDevice) obj;
        a5.c_2.p(device, "it");
        return device.getDeviceType() == deviceType;
    }

    public DeviceTypeFilter(DeviceType deviceType) {
        super(1);
        this.deviceType = deviceType;
    }
}
