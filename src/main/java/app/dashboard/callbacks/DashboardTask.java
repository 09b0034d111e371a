/*
 * Runnable posted for DashboardActivity, with kind selecting the work: 0 finishes the activity,
 * and any other value dismisses and then reloads the status view model. DashboardObserver2 posts
 * kind 1 three seconds after ShowSuccess.
 */
package app.dashboard.callbacks;

import android.app.Activity;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardTask implements Runnable {
    public final int kind;
    public final DashboardActivity activity;

    public DashboardTask(DashboardActivity dashboardActivity, int i) {
        this.kind = i;
        this.activity = dashboardActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Activity activity = this.activity;
                int i = DashboardActivity.START_INDEX;
                // checkNotNullParameter throws if the task was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                DashboardActivity activity = this.activity;
                int i = DashboardActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getStatusViewModel().dismissStatus();
                activity.getStatusViewModel().loadStatus();
                return;
            }
        }
    }
}
