package app.home.dashboard;

import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

/**
 * Bound reference to updateDeviceData on a LinkupDeviceViewModel receiver. Each emitted device
 * goes through the SENSE details lookup.
 */
public final class DeviceUpdateReference extends bk.h_2 implements ak.l_2 {
    @Override
    public Object j(Object o) {
        UniversalDeviceModel model = (UniversalDeviceModel) o;
        a5.c_2.p(model, "p0");
        ((LinkupDeviceViewModel) this.r).updateDeviceData(model);
        return qj.n_2.a;
    }

    public DeviceUpdateReference(Object receiver) {
        super(1, receiver, LinkupDeviceViewModel.class, "updateDeviceData", "updateDeviceData(Lcom/solvedor/com/domain/model/linkup/UniversalDeviceModel;)V", 0);
    }
}
