package app.dispatch;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.device.details.HomeContactsPresenter;
import app.following.FollowOthersEvent;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.agreement.UpdatedUserAgreementActivity;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.following.FollowMeActivity;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.LinkupIssuesFragment;

/**
 * Merged Runnable handed to dialogs, views and handlers; the variant picks what runs on the
 * target. 5 deletes the selected home contacts (retry prompt confirmed), 6 leaves the app from the
 * updated agreement screen, 8 redraws the phone contact rows, 9 logs out from the dashboard,
 * 10 stops following, 13 starts the issue screen's steps when no issue is left.
 */
public final class UiActionTask implements Runnable {

    public final Object target;
    public final int variant;

    public UiActionTask(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 5: {
                ((HomeContactsPresenter) this.target).deleteSelectedContacts();
                return;
            }
            case 6: {
                // Leaving without accepting closes every screen of the task.
                ((UpdatedUserAgreementActivity) this.target).finishAffinity();
                return;
            }
            case 8: {
                // app.base.BasePhoneContactsActivity: by now the contact loaders have filled the
                // row cache, so the rows are bound again to show which contacts use the app.
                RecyclerView list = ((Activity) this.target).findViewById(R.id.phone_contacts_rw);
                if (list != null && list.getAdapter() != null) {
                    list.getAdapter().notifyDataSetChanged();
                }
                return;
            }
            case 9: {
                DashboardActivity activity = (DashboardActivity) this.target;
                activity.getAuthErrorHandler().logout(activity);
                return;
            }
            case 10: {
                FollowMeActivity activity = (FollowMeActivity) this.target;
                activity.getViewModel().stateLiveData.setValue(FollowOthersEvent.Stopped.INSTANCE);
                return;
            }
            case 13: {
                ((LinkupIssuesFragment) this.target).advanceWizardStep();
                return;
            }
            default:
                throw new IllegalArgumentException("UiActionTask variant " + this.variant);
        }
    }
}
