/*
 * A single Action that runs one of fourteen short UI or state steps, chosen by kind. Kinds 0 to 12
 * each have a case, and every other value falls to the LoginViewModel branch. Each case casts
 * owner to the type it expects, so the owner passed to the constructor must match the kind, or
 * run() throws ClassCastException.
 */
package app.home2;

import app.base.BaseActivity;
import app.base.PresenterView;
import app.device.details.ContactEditPresenter;
import app.followme2.PhoneContactPresenter;
import app.followme2.TrusteeContactsPresenter;
import app.followme2.TrusteesPresenter;
import app.home.dashboard.HomeViewModel;
import app.removal.GatewayRemoval;
import app.wld.linkup.WldLinkupPresenter;
import account.LoginViewModel;
import com.solvedor.com.presentation.view.followme.FollowMeSendMessageActivity;
import com.solvedor.com.presentation.view.settings.AlarmGroupActivity;
import contacts.PhoneNumberPresenter;
import contacts.ContactsPresenter;
import io.reactivex.functions.Action;

public final class UiRunnable implements Action {
    public final int kind;
    public final Object owner;
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0 resets the contacts held by a HomeContactsRepository.
                final HomeContactsRepository binding = (HomeContactsRepository)this.owner;
                binding.reset();
                return;
            }
            case 1: {
                ((GatewayRemoval)this.owner).homesRepository.refresh();
                return;
            }
            case 2: {
                final WldLinkupPresenter presenter = (WldLinkupPresenter)this.owner;
                // Kind 2 flushes the presenter's web log.
                presenter.webLog.logger.flush();
                return;
            }
            case 3: {
                final ContactsPresenter presenter = (ContactsPresenter)this.owner;
                final PresenterView view = presenter.view;
                // Kinds 3, 5 and 10 stop a refresh indicator. Each one skips the call when no view
                // is attached.
                if (view != null) {
                    view.setRefreshing(false);
                }
                return;
            }
            case 4: {
                final TrusteeContactsPresenter presenter = (TrusteeContactsPresenter)this.owner;
                // Kind 4 shows the contacts the presenter kept in pendingContacts.
                presenter.showContacts(presenter.pendingContacts);
                return;
            }
            case 5: {
                final presenters.BasePhoneContactPresenter presenter = (PhoneContactPresenter)this.owner;
                final PresenterView view = presenter.attachedView;
                if (view != null) {
                    view.setRefreshing(false);
                }
                return;
            }
            case 6: {
                final TrusteesPresenter presenter = (TrusteesPresenter)this.owner;
                // The selection is cleared before the loading state ends, so the view stops
                // loading with nothing selected.
                presenter.selectedIds.clear();
                final PresenterView view = presenter.view;
                if (view != null) {
                    view.setLoading(false);
                }
                return;
            }
            case 7: {
                final ContactEditPresenter presenter = (ContactEditPresenter)this.owner;
                // Kind 7 marks the presenter initialized before showing content. Unlike the other
                // cases, this one does not check view for null.
                presenter.wasInitialized = true;
                presenter.view.showContent();
                return;
            }
            case 8: {
                final BaseActivity activity = (BaseActivity)this.owner;
                // Kind 8 tolerates a null owner. Kinds 9 and 11 call clearState without a null
                // check.
                if (activity != null) {
                    activity.clearState();
                }
                return;
            }
            case 9: {
                final BaseActivity activity = (FollowMeSendMessageActivity)this.owner;
                // Reading the NO_VALUE constant has no effect on the result. Kinds 9 and 11 only
                // clear the activity's state.
                final int noValue = FollowMeSendMessageActivity.NO_VALUE;
                activity.clearState();
                return;
            }
            case 10: {
                final PhoneNumberPresenter presenter = (app.helpme2.PhoneContactPresenter)this.owner;
                final PresenterView view = presenter.view;
                if (view != null) {
                    view.setRefreshing(false);
                }
                return;
            }
            case 11: {
                final BaseActivity activity = (AlarmGroupActivity)this.owner;
                final int noValue = AlarmGroupActivity.NO_VALUE;
                activity.clearState();
                return;
            }
            case 12: {
                final HomeViewModel viewModel = (HomeViewModel)this.owner;
                // Kind 12 only sets pendingLoad on the HomeViewModel. It starts no load itself.
                viewModel.pendingLoad = true;
                return;
            }
            default: {
                final LoginViewModel viewModel = (LoginViewModel)this.owner;
                // postValue hands the false value to the main thread, so observers of loggedIn see
                // it later rather than during run().
                viewModel.loggedIn.postValue(Boolean.FALSE);
                return;
            }
        }
    }
    
    /**
     * kind chooses the case in run(), and owner is the object that case casts and acts on.
     */
    public UiRunnable(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
