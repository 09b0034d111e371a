package app.viewmodel;

import app.dashboard.callbacks.InstallerEffect;
import app.livedata.OneShotLiveData;
import followme.ui.BaseViewModel;
import location.LocationChecker;

/**
 * The view model behind DashboardActivity.getDashboardViewModel() (Koin registers
 * app.home4.FollowMeViewModel for it): one-shot screen effects, the location services check made
 * before loading, and the load itself.
 */
public abstract class DashboardViewModel extends BaseViewModel {

    /**
     * One-shot effects for the dashboard screen.
     */
    public OneShotLiveData<InstallerEffect> effects;

    /**
     * Whether the device's location services are on.
     */
    public LocationServices locationServices;

    /**
     * Loads the dashboard content.
     */
    public abstract void loadDashboard();

    public static final class LocationServices {
        public final LocationChecker checker;

        public LocationServices(LocationChecker checker) {
            this.checker = checker;
        }

        public final boolean isEnabled() {
            return checker.isLocationEnabled();
        }
    }
}
