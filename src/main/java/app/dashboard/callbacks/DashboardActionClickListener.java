/*
 * Click handler for the dashboard activity whose action is fixed by the mode passed at
 * construction. Mode 0 opens a session screen for the page view model's maxContactId, and any
 * other mode sends MenuNavigation. Both branches go only through the activity's page view model.
 */
package app.dashboard.callbacks;

import android.view.View;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import app.navigation2.OpenSessionScreen;
import kotlin.jvm.internal.Intrinsics;
import navigation.MenuNavigation;
import app.home4.HomeViewModel;

public final class DashboardActionClickListener implements View.OnClickListener {
    public final int mode;
    public final DashboardActivity activity;

    public DashboardActionClickListener(DashboardActivity dashboardActivity, int mode) {
        this.mode = mode;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0, not just 1, takes the default branch.
        switch (this.mode) {
            case 0: {
                DashboardActivity dashboardActivity = this.activity;
                int startIndex = DashboardActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                HomeViewModel pageViewModel = dashboardActivity.getPageViewModel();
                // maxContactId is read at click time, so the listener sees the view model's
                // current value, not the value from when it was built.
                long homeId = pageViewModel.maxContactId;
                // -1 marks that no trustee is in trouble, and then the click does nothing.
                if (homeId != -1L) {
                    // The id and the constant 1 are wrapped in an OpenSessionScreen and passed to
                    // navigationEvents.n.
                    pageViewModel.navigationEvents.n(new OpenSessionScreen(homeId, 1));
                }
                return;
            }
            default: {
                DashboardActivity dashboardActivity = this.activity;
                int startIndex = DashboardActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                dashboardActivity.getPageViewModel().navigationEvents.n(MenuNavigation.INSTANCE);
                return;
            }
        }
    }
}
