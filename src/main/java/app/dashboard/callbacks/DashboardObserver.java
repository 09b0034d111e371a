/*
 * Observer that the dashboard activity attaches to several sources, with the constructor mode
 * deciding how each value is treated. Mode 0 takes a list and, when it is not empty, hands a copy
 * to the homes view model. Mode 1 takes a count and shows or hides the badge in the activity's
 * binding. Any other mode takes UserPermissions and restarts the banner timer when a value
 * arrives. Each mode casts the value to its own type, so a source of another type throws
 * ClassCastException.
 */
package app.dashboard.callbacks;

import androidx.lifecycle.Observer;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import app.permissions2.UserPermissions;
import app.binding.IncidentTabsBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DashboardObserver implements Observer {
    public final int mode;
    public final DashboardActivity activity;

    public DashboardObserver(DashboardActivity dashboardActivity, int mode) {
        this.mode = mode;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                DashboardActivity dashboardActivity = this.activity;
                int startIndex = DashboardActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                List list = (List) obj;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // An empty list is ignored, so the homes view model keeps what it had before.
                if (!list.isEmpty()) {
                    // A new ArrayList is built from the emitted list, so the homes view model gets
                    // its own list instance, separate from the source's.
                    dashboardActivity.getHomesViewModel().submitHomes(new ArrayList(list));
                }
                return;
            }
            case 1: {
                DashboardActivity dashboardActivity = this.activity;
                Integer count = (Integer) obj;
                int startIndex = DashboardActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                // A null count is treated as 0 and takes the hide path below.
                if (count == null) {
                    count = 0;
                }
                // The badge shows at most 99.
                if (count.intValue() > 0) {
                    // For example, a count of 150 shows "99" and a count of 42 shows "42".
                    if (count.intValue() > 99) {
                        IncidentTabsBinding cappedBinding = dashboardActivity.binding;
                        // binding is set up by the activity. Reading it before then throws an
                        // uninitialized-property exception, not a plain NullPointerException.
                        if (cappedBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        cappedBinding.titleText.setText("99");
                    } else {
                        IncidentTabsBinding countBinding = dashboardActivity.binding;
                        if (countBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        countBinding.titleText.setText(String.valueOf(count));
                    }
                    IncidentTabsBinding visibleBinding = dashboardActivity.binding;
                    if (visibleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Visibility 0 is View.VISIBLE, so the badge container is shown only for
                    // positive counts.
                    visibleBinding.containerFrame.setVisibility(0);
                    return;
                }
                // A zero or negative count clears the text and sets visibility 8, which is
                // View.GONE, so the container also takes no layout space.
                IncidentTabsBinding textBinding = dashboardActivity.binding;
                if (textBinding != null) {
                    textBinding.titleText.setText("");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                IncidentTabsBinding hiddenBinding = dashboardActivity.binding;
                if (hiddenBinding != null) {
                    hiddenBinding.containerFrame.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            default: {
                DashboardActivity dashboardActivity = this.activity;
                UserPermissions userPermissions = (UserPermissions) obj;
                int startIndex = DashboardActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                // Only a non-null permissions value restarts the timer. Null values are ignored.
                if (userPermissions != null) {
                    dashboardActivity.restartBannerTimer();
                }
                return;
            }
        }
    }
}
