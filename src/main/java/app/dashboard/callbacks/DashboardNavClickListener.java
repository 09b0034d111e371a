/*
 * Click handler for the dashboard activity with two actions chosen by the constructor mode. Mode 0
 * posts LinkupOpenNavigation to the page view model's navigationEvents. Any other mode calls
 * updateBadgeCount and then resetState on that same view model.
 */
package app.dashboard.callbacks;

import android.view.View;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import kotlin.jvm.internal.Intrinsics;
import navigation.LinkupOpenNavigation;

public final class DashboardNavClickListener implements View.OnClickListener {
    public final int mode;
    public final DashboardActivity activity;

    public DashboardNavClickListener(DashboardActivity dashboardActivity, int mode) {
        this.mode = mode;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 falls into the default branch.
        switch (this.mode) {
            case 0: {
                DashboardActivity dashboardActivity = this.activity;
                int startIndex = DashboardActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                dashboardActivity.getPageViewModel().navigationEvents.postValue(LinkupOpenNavigation.INSTANCE);
                return;
            }
            default: {
                DashboardActivity dashboardActivity = this.activity;
                int startIndex = DashboardActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                // Both calls run on the same view model, one after the other, with
                // updateBadgeCount first.
                dashboardActivity.getPageViewModel().updateBadgeCount();
                dashboardActivity.getPageViewModel().resetState();
                return;
            }
        }
    }
}
