package app.di;

import app.installer.InstallerFlowRepository;
import app.installer.ui.ServiceStatusViewModel;

/**
 * Creates the {@link ServiceStatusViewModel} view model.
 */
public final class ProfileViewModelFactory extends bk.i implements ak.p_2 {
    public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();

    public ProfileViewModelFactory() {
        super(2);
    }

    /**
     * Each call builds a new ServiceStatusViewModel over InstallerFlowRepository, the same single
     * input DeviceListViewModel2 and CountryViewModel take.
     */
    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$viewModel = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$viewModel, "$this$viewModel");
        a5.c_2.p(it, "it");
        return new ServiceStatusViewModel((InstallerFlowRepository)$this$viewModel.b(bk.q_2.a(InstallerFlowRepository.class), null, null));
    }
}
