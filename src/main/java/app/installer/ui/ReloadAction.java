package app.installer.ui;

/**
 * No-argument action that reloads the device list without forcing a refresh.
 */
public final class ReloadAction extends bk.i implements ak.a_2 {

    public final DeviceListViewModel2 viewModel;

    public ReloadAction(DeviceListViewModel2 deviceListViewModel2) {
        super(0);
        this.viewModel = deviceListViewModel2;
    }

    @Override
    public Object b() {
        DeviceListViewModel2.loadDevices$default(this.viewModel, false, 1);
        return qj.n_2.a;
    }
}
