/*
 * Bundles twelve small callbacks in one Action, chosen by kind, and casts owner to the object each
 * callback acts on. Some branches reload or refresh repositories, some clear caches, some set
 * view-model state or emit navigation events, and some cancel or reschedule Wi-Fi connection work.
 * An owner of the wrong class for its kind makes run throw ClassCastException.
 */
package app.home2;

import app.base.BaseFragment;
import app.home.dashboard.HomeViewModel;
import app.home3.DeleteItemFragment;
import app.home4.FollowMeViewModel;
import app.navigation2.LogoutWithMessage;
import kotlin.jvm.internal.Intrinsics;
import app.wifi.connect.LinkupSession;
import app.wifi.connect.WifiConnectBase;
import app.wifi.connect.WifiLegacyLinkup;
import app.wifi.connect.WifiSpecifierLinkup;

import account.PasswordViewModel;
import auth.PhoneVerifyViewModel;

import com.solvedor.com.presentation.view.settings.ChangeEmailActivity;

import io.reactivex.functions.Action;

public final class SwitchingRunnable implements Action {
    public final int kind;
    public final Object owner;

    /**
     * Kinds 0 to 10 have their own branches. Every other value falls through to the LinkupSession
     * branch.
     */
    public SwitchingRunnable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                HomeContactsRepository this$0 = (HomeContactsRepository) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Reloads contacts for the home id the repository already holds, rather than for a
                // passed-in one.
                this$0.loadContacts(this$0.homeId);
                break;
            }
            case 1: {
                HomeRepository this$0 = (HomeRepository) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Emits RefreshState.UPDATE so that subscribers of updateSubject refresh.
                this$0.updateSubject.onNext(RefreshState.UPDATE);
                break;
            }
            case 2: {
                WldRepository this$0 = (WldRepository) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Clears cached home data through the HomeRepository that the WldRepository holds.
                this$0.homeRepository.clearCache();
                break;
            }
            case 3: {
                BaseFragment this$0 = (DeleteItemFragment) owner;
                int i = DeleteItemFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Ends the loading state on the fragment.
                this$0.hideLoading();
                break;
            }
            case 4: {
                ((ChangeEmailActivity) owner).submitEmail();
                break;
            }
            case 5: {
                PhoneVerifyViewModel this$0 = (PhoneVerifyViewModel) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Sets canResend to true.
                this$0.canResend.setValue(Boolean.TRUE);
                break;
            }
            case 6: {
                FollowMeViewModel this$0 = (FollowMeViewModel) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Clears all sessions held by the view model's repository.
                this$0.sessionsRepository.clear();
                break;
            }
            case 7: {
                HomeViewModel this$0 = (HomeViewModel) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Sets firstLoad back to true.
                this$0.firstLoad = true;
                break;
            }
            case 8: {
                PasswordViewModel this$0 = (PasswordViewModel) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Posts a logout navigation event built from the view model's logoutHelper.
                this$0.navigationEvents.setValue(new LogoutWithMessage(this$0.logoutHelper));
                break;
            }
            case 9: {
                WifiConnectBase this$0 = (WifiSpecifierLinkup) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Cancels the specifier controller's pending work.
                this$0.controller.cancel();
                break;
            }
            case 10: {
                WifiConnectBase this$0 = (WifiLegacyLinkup) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Asks the legacy controller to retry after 1000. The default branch uses 2000 for
                // the session scheduler.
                this$0.controller.retryAfter(1000L);
                break;
            }
            default: {
                LinkupSession this$0 = (LinkupSession) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Any unmatched kind lands here, so owner must be a LinkupSession.
                this$0.pauseScheduler.retryAfter(2000L);
                break;
            }
        }
    }
}
