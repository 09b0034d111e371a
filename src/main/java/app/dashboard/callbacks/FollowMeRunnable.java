/*
 * Runnable that closes the dashboard's follow-me prompt and then opens follow-me through the
 * dashboard view model, for the home id and type captured at construction.
 */
package app.dashboard.callbacks;

import com.solvedor.com.data.model.followme.FollowMeType;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;

public final class FollowMeRunnable implements Runnable {
    public final DashboardActivity activity;
    public final FollowMeType followMeType;
    public final long homeId;

    public FollowMeRunnable(DashboardActivity dashboardActivity, FollowMeType followMeType, long homeId) {
        this.activity = dashboardActivity;
        this.followMeType = followMeType;
        this.homeId = homeId;
    }

    @Override
    public final void run() {
        DashboardActivity dashboardActivity = this.activity;
        FollowMeType type = this.followMeType;
        long id = this.homeId;
        int startIndex = DashboardActivity.START_INDEX;
        Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
        // The dialog is dismissed even when there is nothing to open, so a prompt that is showing
        // is always closed.
        DialogFragment dialog = dashboardActivity.followMePromptDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // A null type only closes the dialog. The home id is passed through unchecked.
        if (type != null) {
            dashboardActivity.getDashboardViewModel().openFollowMe(id, type);
        }
    }
}
