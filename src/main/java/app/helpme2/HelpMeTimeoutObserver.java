/*
 * Handles TrusteesEvent values for HelpMeActivity and the choice they can lead to.
 * TrusteesDismissed opens a choice dialog whose selection comes back to onChoiceSelected as a
 * profile timeout update. TrusteesLoading opens a PIN dialog answered by
 * HelpMeAlarmObserver.onPinEntered, and DisplayWarning shows a snackbar. Both dialog presenters
 * are created on first need and kept on the activity, so later events reuse them.
 */
package app.helpme2;

import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.solvedor.com.presentation.view.helpme.HelpMeActivity;

import alarm2.IgnoreUserFunction;
import alarm2.SessionErrorPoster;
import alarm2.TrusteesEvent;
import alarm2.TrusteesViewModel;
import app.dialogs.ChoiceDialogPresenter;
import app.dialogs.PinDialogPresenter;
import app.followme3.UserRepository;
import app.home2.GsonFactory;
import app.home2.SwitchCallback;
import app.home2.SwitchedCallback;
import app.home2.UserRepositoryImpl;
import provision.ServiceCalls;

public final class HelpMeTimeoutObserver implements Observer, ChoiceDialogPresenter.ChoiceCallback {
    public final HelpMeActivity activity;

    public HelpMeTimeoutObserver(final HelpMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoiceSelected(final int choice) {
        final HelpMeActivity activity = this.activity;
        int DEFAULT_INDEX = HelpMeActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");

        // The chosen int is stored under timeoutKey in a fresh profile body. On success
        // SwitchedCallback(userDataSources, 7) runs, then SwitchCallback(userRepository, 1).
        // Errors go to errorEvents through SessionErrorPoster, and the result is otherwise
        // ignored.
        final TrusteesViewModel viewModel = activity.getHelpMeViewModel();
        final UserRepositoryImpl userRepository = viewModel.userRepository;
        final UserRepository userDataSources = userRepository.userDataSources;
        final JsonObject body = GsonFactory.newProfileBody(userDataSources);
        body.addProperty(userDataSources.timeoutKey, choice);
        // send the chosen value with a profile update
        viewModel.timeoutDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(viewModel.trackProgress(
                ServiceCalls.updateProfile(userDataSources.service, body, "service.updateProfileRx(body)", userDataSources)
                        .doOnSuccess(new SwitchedCallback(userDataSources, 7))
                        .doOnSuccess(new SwitchCallback(userRepository, 1))),
                new SessionErrorPoster(viewModel.errorEvents), IgnoreUserFunction.INSTANCE);
    }

    @Override
    public void onChanged(final Object o) {
        final HelpMeActivity activity = this.activity;
        int DEFAULT_INDEX = HelpMeActivity.DEFAULT_INDEX;
        final TrusteesEvent trusteesEvent = (TrusteesEvent) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Null events are ignored, and so are event types not tested below.
        if (trusteesEvent != null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(trusteesEvent, TrusteesEvent.TrusteesDismissed.INSTANCE)) {
                // sessionHelper is built once per activity from its session and user managers. A
                // new HelpMeTimeoutObserver is passed as the callback, so the selection reaches
                // onChoiceSelected.
                if (activity.sessionHelper == null) {
                    activity.sessionHelper = new ChoiceDialogPresenter(activity.getSessionManager(), activity.getUserManager());
                }

                final ChoiceDialogPresenter dialog = activity.sessionHelper;
                if (dialog != null) {
                    dialog.showChoiceDialog(activity, new HelpMeTimeoutObserver(activity));
                }
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(trusteesEvent, TrusteesEvent.TrusteesLoading.INSTANCE)) {
                // locationHelper is likewise built once. The PIN it collects goes to a new
                // HelpMeAlarmObserver, whose onPinEntered checks the length and sends the
                // passcode.
                if (activity.locationHelper == null) {
                    activity.locationHelper = new PinDialogPresenter(activity.getSessionManager());
                }

                final PinDialogPresenter locationHelper = activity.locationHelper;
                if (locationHelper != null) {
                    locationHelper.showPinDialog(activity, new HelpMeAlarmObserver(activity));
                }
            } else if (trusteesEvent instanceof TrusteesEvent.DisplayWarning) {
                // stringKey is passed to the activity's string provider; one example is
                // passcode_should_be_4_digit, which HelpMeAlarmObserver posts.
                final String str = ((TrusteesEvent.DisplayWarning) trusteesEvent).stringKey;
                activity.showSnackbar(activity.getStringProvider().getString(str));
            }
        }
    }
}
