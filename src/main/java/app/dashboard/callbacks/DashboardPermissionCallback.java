/*
 * Handles a Boolean result for DashboardActivity. On true it loads the dashboard, or raises
 * CloseScreen when location services are off. On false it navigates a DeviceOfflineAction that
 * carries a DashboardReloadAction.
 */
package app.dashboard.callbacks;

import app.ui.navigation.DeviceOfflineAction;
import app.viewmodel.DashboardViewModel;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DashboardPermissionCallback extends Lambda implements Function1 {
    public final DashboardActivity this$0;

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null result throws here instead of being read as false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            DashboardActivity dashboardActivity = this.this$0;
            int i = DashboardActivity.START_INDEX;
            DashboardViewModel viewModel = dashboardActivity.getDashboardViewModel();
            if (!viewModel.locationServices.isEnabled()) {
                // Location is checked before loading, the same choice DashboardReloadAction makes;
                // DashboardObserver2 answers CloseScreen by handing a refresh to the location
                // guard.
                viewModel.effects.n(InstallerEffect.CloseScreen.INSTANCE);
            } else {
                viewModel.loadDashboard();
            }
        } else {
            new DeviceOfflineAction(new DashboardReloadAction(this.this$0), null, 2).navigate(this.this$0);
        }
        return Unit.INSTANCE;
    }

    public DashboardPermissionCallback(DashboardActivity dashboardActivity) {
        super(1);
        this.this$0 = dashboardActivity;
    }
}
