package app.di;

import app.installer.DeviceLinkupPresenter;
import linkup2.DeviceSetupViewModel;

/**
 * Builds a DeviceSetupViewModel around the looked-up DeviceLinkupPresenter; the definition
 * parameters are not used to build it.
 */
public final class DeviceSetupViewModelDefinition extends bk.i implements ak.p_2 {
    public static final DeviceSetupViewModelDefinition INSTANCE = new DeviceSetupViewModelDefinition();

    public DeviceSetupViewModelDefinition() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object parameters) {
        yl.a_2 viewModel = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(viewModel, "$this$viewModel");
        a5.c_2.p(it, "it");
        // Each call of g makes a new view model.
        return new DeviceSetupViewModel((DeviceLinkupPresenter) viewModel.b(bk.q_2.a(DeviceLinkupPresenter.class), null, null));
    }
}
