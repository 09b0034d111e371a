package app.dispatch;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.device.details.HomeContactsPresenter;
import followme.ui.FollowMeViewModel;

import com.solvedor.com.R;
import com.solvedor.com.presentation.services.location.LocationService;
import com.solvedor.com.presentation.view.agreement.UpdatedUserAgreementActivity;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.following.FollowMeActivity;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.LinkupIssuesFragment;

/**
 * Merged Runnable handed to dialogs, views and handlers; the variant picks what runs on the
 * target. 5 deletes the selected home contacts (retry prompt confirmed), 6 leaves the app from the
 * updated agreement screen, 8 redraws the phone contact rows, 9 logs out from the dashboard,
 * 10 stops the own follow-me session, 13 starts the issue screen's steps when no issue is left.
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
                // The stop dialog of FollowMeActivity confirmed: the running session is stopped on
                // the server, then ended on the phone as the dashboard's stop does (stored session,
                // location service), and the screen shows its followers state again.
                FollowMeActivity activity = (FollowMeActivity) this.target;
                FollowMeViewModel viewModel = activity.getViewModel();
                Long followMeId = viewModel.activeFollowMeId;
                if (followMeId == null) {
                    return;
                }
                viewModel.addDisposable(viewModel.applyLoadingToCompletable(viewModel.followMeWebSource.stopFollowMe(followMeId)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                        .subscribe(() -> {
                            viewModel.followMeStorage.removeFollowMe(followMeId);
                            Intent intent = new Intent(activity, LocationService.class);
                            intent.setAction("STOP_FOLLOW_ME_SESSION");
                            activity.startService(intent);
                            viewModel.activeFollowMeId = null;
                            viewModel.screenState = 0;
                            viewModel.onInvitedFollowersReceived(viewModel.itemsLiveData.getValue());
                        }, viewModel.errorSubject::setValue));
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
