package app.di;

import app.installer.InstallerFlowRepository;
import app.installer.ui.DeviceListViewModel2;

/**
 * Creates the {@link DeviceListViewModel2} view model.
 */
public final class LoginViewModelFactory extends bk.i implements ak.p_2 {
    public static final LoginViewModelFactory INSTANCE = new LoginViewModelFactory();

    public LoginViewModelFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$viewModel = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$viewModel, "$this$viewModel");
        a5.c_2.p(it, "it");
        // Each call builds a new DeviceListViewModel2 over InstallerFlowRepository, sharing that
        // single input with ServiceStatusViewModel and CountryViewModel.
        return new DeviceListViewModel2((InstallerFlowRepository)$this$viewModel.b(bk.q_2.a(InstallerFlowRepository.class), null, null));
    }
}
