package app.di;

import app.installer.InstallerFlowRepository;
import linkup2.CountryViewModel;

/**
 * Creates the {@link CountryViewModel} view model.
 */
public final class DetailViewModelFactory extends bk.i implements ak.p_2 {
    public static final DetailViewModelFactory INSTANCE = new DetailViewModelFactory();

    public DetailViewModelFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$viewModel = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$viewModel, "$this$viewModel");
        a5.c_2.p(it, "it");
        // Each call builds a new CountryViewModel over InstallerFlowRepository, the same single
        // dependency as ServiceStatusViewModel and DeviceListViewModel2.
        return new CountryViewModel((InstallerFlowRepository)$this$viewModel.b(bk.q_2.a(InstallerFlowRepository.class), null, null));
    }
}
