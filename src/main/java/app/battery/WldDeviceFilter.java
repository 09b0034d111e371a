package app.battery;

import ak.l_2;

import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.linkup.model.DeviceType;

public final class WldDeviceFilter extends bk.i implements l_2 {
    public static final WldDeviceFilter INSTANCE = new WldDeviceFilter();

    public WldDeviceFilter() {
        super(1);
    }

    @Override
    public Object j(Object o) {
        // A non-UniversalDeviceModel argument fails this cast with ClassCastException.
        UniversalDeviceModel universalDeviceModel = (UniversalDeviceModel) o;
        a5.c_2.p(universalDeviceModel, "it");
        // True only for WLD models; every other device type is rejected.
        return universalDeviceModel.deviceType == DeviceType.WLD;
    }
}
