package app.di;

import app.installer.DeviceLinkupPresenter;
import linkup2.DeviceListViewModel;

/**
 * Builds a DeviceListViewModel around the looked-up DeviceLinkupPresenter; the definition
 * parameters are not used to build it.
 */
public final class DeviceListViewModelDefinition extends bk.i implements ak.p_2 {
    public static final DeviceListViewModelDefinition INSTANCE = new DeviceListViewModelDefinition();

    public DeviceListViewModelDefinition() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object parameters) {
        yl.a_2 viewModel = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(viewModel, "$this$viewModel");
        a5.c_2.p(it, "it");
        // Each call of g makes a new view model.
        return new DeviceListViewModel((DeviceLinkupPresenter) viewModel.b(bk.q_2.a(DeviceLinkupPresenter.class), null, null));
    }
}
