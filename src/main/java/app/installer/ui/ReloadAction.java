/*
 * No-argument action that reloads the device list of the held DeviceListViewModel2 without
 * forcing; mask 1 lets loadDevices$default substitute false for the force argument.
 */
package app.installer.ui;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAction extends Lambda implements Function0 {

    public final DeviceListViewModel2 viewModel;

    public ReloadAction(DeviceListViewModel2 deviceListViewModel2) {
        super(0);
        this.viewModel = deviceListViewModel2;
    }

    @Override
    public Object invoke() {
        DeviceListViewModel2.loadDevices$default(this.viewModel, false, 1);
        return Unit.INSTANCE;
    }
}
