package app.installer.ui;

/**
 * On any error, reloads the device list unforced instead of showing the throwable.
 */
public final class ErrorRefreshHandler extends bk.i implements ak.l_2 {

    public final DeviceListViewModel2 viewModel;

    public ErrorRefreshHandler(DeviceListViewModel2 deviceListViewModel2) {
        super(1);
        this.viewModel = deviceListViewModel2;
    }

    @Override
    public Object j(Object o) {
        a5.c_2.p((Throwable) o, "it");
        DeviceListViewModel2.loadDevices$default(this.viewModel, false, 1);
        return qj.n_2.a;
    }
}
