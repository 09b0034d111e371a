package app.battery;

import ak.l_2;

import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.linkup.model.DeviceType;

public final class SenseDeviceFilter extends bk.i implements l_2 {
    public static final SenseDeviceFilter INSTANCE = new SenseDeviceFilter();

    public SenseDeviceFilter() {
        super(1);
    }

    @Override
    public Object j(Object o) {
        // A non-UniversalDeviceModel argument fails this cast with ClassCastException.
        UniversalDeviceModel universalDeviceModel = (UniversalDeviceModel) o;
        a5.c_2.p(universalDeviceModel, "it");
        // True only for SENSE models; every other device type is rejected.
        return universalDeviceModel.deviceType == DeviceType.SENSE;
    }
}
