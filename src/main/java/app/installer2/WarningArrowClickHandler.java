package app.installer2;

import com.solvedor.com.data.model.installers.InstallerWarning;
import followme.ui.BaseViewModel;
import installer.dashboard.DashboardViewModel;
import navigation.ZoneDetailsNavigation;

/**
 * Opens zone details for a warning. A warning lacking any of the four ids does nothing, with no
 * feedback. The receiver must be a DashboardViewModel, because j casts it.
 */
public final class WarningArrowClickHandler extends bk.h_2 implements ak.l_2 {
    @Override
    public Object j(Object value) {
        InstallerWarning warning = (InstallerWarning) value;
        a5.c_2.p(warning, "p0");
        BaseViewModel viewModel = (DashboardViewModel) this.r;
        // Navigate only when every target identifier is present
        if (warning.getHomeId() != null && warning.getZoneId() != null && warning.getDeviceType() != null && warning.getDeviceId() != null) {
            viewModel.navigationEvent.n(new ZoneDetailsNavigation(warning.getHomeId().longValue(), warning.getZoneId().longValue(), warning.getDeviceType(), warning.getDeviceId().longValue()));
        }
        return qj.n_2.a;
    }

    public WarningArrowClickHandler(Object checkedObject) {
        super(1, checkedObject, DashboardViewModel.class, "clickWarningArrow", "clickWarningArrow(Lcom/solvedor/com/data/model/installers/InstallerWarning;)V", 0);
    }

}
