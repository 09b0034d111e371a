/*
 * Reloads the device list of the held DeviceListViewModel2 each time the installer socket emits;
 * the InstallerSocketData item is cast but never read, and mask 1 makes force default to false.
 */
package app.installer.ui;

import kotlin.jvm.internal.Lambda;
import com.solvedor.com.data.sources.web.service.sockets.model.InstallerSocketData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SocketRefreshHandler extends Lambda implements Function1 {

    public final DeviceListViewModel2 viewModel;

    public SocketRefreshHandler(DeviceListViewModel2 deviceListViewModel2) {
        super(1);
        this.viewModel = deviceListViewModel2;
    }

    @Override
    public Object invoke(Object o) {
        InstallerSocketData installerSocketData = (InstallerSocketData) o;
        DeviceListViewModel2.loadDevices$default(this.viewModel, false, 1);
        return Unit.INSTANCE;
    }
}
