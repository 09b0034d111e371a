/*
 * A single Action class that runs one of eleven steps, picked by caseId, on the target object
 * given to the constructor: refresh signals, loading and progress resets, list and selection
 * resets, and a navigation. The target is cast to the type its case expects, so a caseId paired
 * with a target of another type throws ClassCastException on run. Cases 0 to 9 each expect one
 * type, and default, which catches every caseId outside 0 to 9, expects a FollowMeViewModel.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import app.device.details.HomeContactsPresenter;
import app.device.details.HomeDevicesPresenter;
import app.device.details.SmartDevicePresenter;
import app.followme.FollowMeScreen;
import app.followme2.FollowMePresenter2;
import app.helpme2.TrusteesPresenter;
import app.helpme2.TrusteesPresenter2;
import app.navigation2.OpenContactsList;
import app.wld.linkup.WldLinkupPresenter;
import contacts.PhoneNumberPresenter;
import app.linkup.setup.LinkupStateStore;
import followme.ui.BaseViewModel;
import followme.ui.FollowMeViewModel;
import linkup.ScanState;
import io.reactivex.functions.Action;
import app.contacts.invite.PhoneNumbersView;

public final class TaskRunnable implements Action {
    public final int caseId;
    public final Object target;

    public TaskRunnable(Object obj, int i10) {
        this.caseId = i10;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i10 = this.caseId;
        Object obj = this.target;
        switch (i10) {
            case 0:
                HomeRepository homeRepository = (HomeRepository) obj;
                Intrinsics.checkNotNullParameter(homeRepository, "this$0");
                // Publishes RefreshState.UPDATE on the repository's updateSubject, the same signal
                // HomeLoadStep sends.
                homeRepository.updateSubject.onNext(RefreshState.UPDATE);
                return;
            case 1:
                WldLinkupPresenter wldLinkupPresenter = (WldLinkupPresenter) obj;
                Intrinsics.checkNotNullParameter(wldLinkupPresenter, "this$0");
                LinkupStateStore viewEvents = wldLinkupPresenter.viewEvents;
                ScanState.Default action = ScanState.Default.INSTANCE;
                // Pushes the shared ScanState.Default instance onto the actionSubject of the
                // presenter's viewEvents store.
                viewEvents.actionSubject.onNext(action);
                return;
            case 2:
                FollowMePresenter2 followMePresenter2 = (FollowMePresenter2) obj;
                // finished is set before the view check, so it becomes true even when no view is
                // attached; only showRefresh depends on the view.
                followMePresenter2.finished = true;
                FollowMeScreen followMeScreen = followMePresenter2.view;
                if (followMeScreen != null) {
                    followMeScreen.showRefresh();
                    return;
                }
                return;
            case 3:
                HomeDevicesPresenter homeDevicesPresenter = (HomeDevicesPresenter) obj;
                Intrinsics.checkNotNullParameter(homeDevicesPresenter, "this$0");
                homeDevicesPresenter.holderView.setLoading(false);
                return;
            case 4:
                ((HomeContactsPresenter) obj).rebuildContactSections();
                return;
            case 5:
                SmartDevicePresenter smartDevicePresenter = (SmartDevicePresenter) obj;
                // Progress is hidden only while a view is attached; with no view this step does
                // nothing.
                if (smartDevicePresenter.view != null) {
                    smartDevicePresenter.setProgressVisible(false);
                    return;
                }
                return;
            case 6:
                TrusteesPresenter trusteesPresenter = (TrusteesPresenter) obj;
                Intrinsics.checkNotNullParameter(trusteesPresenter, "this$0");
                // Passes the presenter's own contacts collection to removeContacts.
                trusteesPresenter.removeContacts(trusteesPresenter.contacts);
                return;
            case 7:
                PhoneNumberPresenter phoneNumberPresenter = (PhoneNumberPresenter) obj;
                Intrinsics.checkNotNullParameter(phoneNumberPresenter, "this$0");
                PhoneNumbersView phoneNumberView = phoneNumberPresenter.view;
                // Navigation happens only when a view is attached, and OpenContactsList is built
                // with 2 each time.
                if (phoneNumberView != null) {
                    phoneNumberView.navigate(new OpenContactsList(2));
                    return;
                }
                return;
            case 8:
                TrusteesPresenter2 trusteesPresenter2 = (TrusteesPresenter2) obj;
                Intrinsics.checkNotNullParameter(trusteesPresenter2, "this$0");
                // Clears the selection in place, so the presenter keeps referring to the same set
                // object.
                trusteesPresenter2.selectedIds.clear();
                return;
            case 9:
                BaseViewModel baseViewModel = (BaseViewModel) obj;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.hideLoading();
                return;
            default:
                FollowMeViewModel followMeViewModel = (FollowMeViewModel) obj;
                Intrinsics.checkNotNullParameter(followMeViewModel, "this$0");
                Boolean bool = Boolean.FALSE;
                // Writes false into refreshSignal regardless of its current value.
                followMeViewModel.refreshSignal.setValue(bool);
                return;
        }
    }
}
