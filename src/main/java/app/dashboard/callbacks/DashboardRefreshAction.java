/*
 * Function0 that asks DashboardActivity's view model to load the dashboard with no location check
 * of its own; DashboardObserver2 hands it to the location guard for the CloseScreen effect.
 */
package app.dashboard.callbacks;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DashboardRefreshAction extends Lambda implements Function0 {
    public final DashboardActivity this$0;

    @Override
    public Object invoke() {
        DashboardActivity dashboardActivity = this.this$0;
        int i = DashboardActivity.START_INDEX;
        dashboardActivity.getDashboardViewModel().loadDashboard();
        return Unit.INSTANCE;
    }

    public DashboardRefreshAction(DashboardActivity dashboardActivity) {
        super(0);
        this.this$0 = dashboardActivity;
    }
}
