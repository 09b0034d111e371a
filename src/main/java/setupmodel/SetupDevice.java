package setupmodel;

import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

/**
 * The device a link-up is set up for. Its model's id is recorded when the next step opens.
 */
public final class SetupDevice {
    public final UniversalDeviceModel details;

    public SetupDevice(UniversalDeviceModel details) {
        this.details = details;
    }
}
