/*
 * Click handler for the dashboard activity whose action is set by the constructor mode. Mode 0
 * sends LinkupOpenNavigation to the page view model's navigationEvents. Any other mode requests
 * the coarse and fine location permissions and passes the result to a ProfileObserver bound to the
 * activity.
 */
package app.dashboard.callbacks;

import android.view.View;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import kotlin.jvm.internal.Intrinsics;
import permissions.PermissionRequest;
import rx.RxUtils;
import io.reactivex.rxkotlin.SubscribersKt;
import navigation.LinkupOpenNavigation;

public final class LocationPermissionClickListener implements View.OnClickListener {
    public final int mode;
    public final DashboardActivity activity;

    public LocationPermissionClickListener(DashboardActivity dashboardActivity, int mode) {
        this.mode = mode;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 takes the default branch.
        switch (this.mode) {
            case 0: {
                DashboardActivity dashboardActivity = this.activity;
                int startIndex = DashboardActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                dashboardActivity.getPageViewModel().navigationEvents.n(LinkupOpenNavigation.INSTANCE);
                return;
            }
            default: {
                DashboardActivity dashboardActivity = this.activity;
                int startIndex = DashboardActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                // Both location permissions are requested in one call. What happens after the
                // grant or denial is up to ProfileObserver, not this listener.
                new PermissionRequest(dashboardActivity).withPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION").subscribe(new ProfileObserver(dashboardActivity));
                return;
            }
        }
    }
}
