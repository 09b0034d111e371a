package app.devices;

import app.home.dashboard.HomeViewModel2;
import app.sync.HomeSync;

/**
 * A home screen's model as ResponseMapper kind 18 uses it: homeSync builds the home's dashboard
 * state with the screen's helper.
 */
public final class HomeDevicesViewModel {
    public final HomeViewModel2 viewModel;
    public final HomeSync homeSync;

    public HomeDevicesViewModel(HomeViewModel2 viewModel) {
        this.viewModel = viewModel;
        this.homeSync = new HomeSync(viewModel.dashboardHomeInflater);
    }
}
