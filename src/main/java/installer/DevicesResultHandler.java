package installer;

import app.installer.ui.DeviceListViewModel2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Takes each update of the installer's devices and permissions for the residence screen: the
 * device list is loaded again from the server.
 */
public final class DevicesResultHandler extends Lambda implements Function1 {
    public final DeviceListViewModel2 viewModel;

    public DevicesResultHandler(DeviceListViewModel2 viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object update) {
        viewModel.loadDevices(true);
        return Unit.INSTANCE;
    }
}
