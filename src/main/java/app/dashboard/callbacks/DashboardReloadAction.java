/*
 * Function0 that DashboardPermissionCallback gives to DeviceOfflineAction. On each call it checks
 * location services and either raises the CloseScreen effect or loads the dashboard right away.
 */
package app.dashboard.callbacks;

import app.viewmodel.DashboardViewModel;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DashboardReloadAction extends Lambda implements Function0 {
    public final DashboardActivity this$0;

    @Override
    public Object invoke() {
        DashboardActivity dashboardActivity = this.this$0;
        int i = DashboardActivity.START_INDEX;
        DashboardViewModel viewModel = dashboardActivity.getDashboardViewModel();
        // Without location services the effect asks for them first.
        if (!viewModel.locationServices.isEnabled()) {
            viewModel.effects.n(InstallerEffect.CloseScreen.INSTANCE);
        } else {
            viewModel.loadDashboard();
        }
        return Unit.INSTANCE;
    }

    public DashboardReloadAction(DashboardActivity dashboardActivity) {
        super(0);
        this.this$0 = dashboardActivity;
    }
}
