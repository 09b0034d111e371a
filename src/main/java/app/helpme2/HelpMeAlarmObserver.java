/*
 * Connects three help-me callbacks to HelpMeActivity and its TrusteesViewModel. A contact-avatar
 * click sends an OpenContactsOrFollowMe to the view model's dialog navigator; HelpMeDataObserver
 * registers this class as the ContactAvatarDelegate's listener. A PIN from the dialog that
 * HelpMeTimeoutObserver opens becomes a passcode profile update. A Boolean LiveData value mirrors
 * the alarm state onto the switch and either starts the location session or calls disableSession.
 * This object holds only the activity reference; all state lives on the activity and the view
 * model.
 */
package app.helpme2;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.services.location.LocationService;
import com.solvedor.com.presentation.view.helpme.HelpMeActivity;

import alarm2.ContactsErrorPoster;
import alarm2.IgnoreUserAction;
import alarm2.TrusteesEvent;
import alarm2.TrusteesViewModel;
import app.base.BaseItem;
import app.base.ItemAdapter;
import app.binding.InstallerBaseBinding;
import app.dialogs.PinDialogPresenter;
import app.followme3.UserRepository;
import app.home2.GsonFactory;
import app.navigation2.OpenContactsOrFollowMe;

public final class HelpMeAlarmObserver implements Observer, ItemAdapter.OnItemClickListener, PinDialogPresenter.PinCallback {
    public final HelpMeActivity activity;

    public HelpMeAlarmObserver(final HelpMeActivity activity) {
        this.activity = activity;
    }

    /**
     * The clicked item and its position are not read, so every avatar click sends the same
     * OpenContactsOrFollowMe(false, 0).
     */
    @Override
    public void onItemClick(final BaseItem item, final int n) {
        final HelpMeActivity activity = this.activity;
        int DEFAULT_INDEX = HelpMeActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        final OpenContactsOrFollowMe navigationX = new OpenContactsOrFollowMe(false, 0);
        activity.getHelpMeViewModel().dialogNavigator.n(navigationX);
    }

    @Override
    public void onPinEntered(final String str) {
        final HelpMeActivity activity = this.activity;
        int DEFAULT_INDEX = HelpMeActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        final TrusteesViewModel viewModel = activity.getHelpMeViewModel();
        // the passcode must be at least four characters long
        if (!i5.a_2.h(str) && str.length() >= 4) {
            // Disposes any passcode update still subscribed before starting a new one, so at most
            // one passcode request stays subscribed through passcodeDisposable.
            final io.reactivex.disposables.Disposable previous = viewModel.passcodeDisposable;
            if (previous != null) {
                previous.dispose();
            }
            final UserRepository userDataSources = viewModel.userRepository.userDataSources;
            // The passcode goes into a fresh profile body under passcodeKey. The response passes
            // through handleProfileResponse and trackProgress, errors go to errorEvents through
            // ContactsErrorPoster, and success is ignored.
            final JsonObject body = GsonFactory.newProfileBody(userDataSources);
            body.addProperty(userDataSources.passcodeKey, str);
            final io.reactivex.Single<ObjectResponseWrapper<User>> request = userDataSources.service.updateProfileRx(body);
            viewModel.passcodeDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(viewModel.trackProgress(userDataSources.handleProfileResponse(request)),
                    new ContactsErrorPoster(viewModel.errorEvents), IgnoreUserAction.INSTANCE);
        } else {
            // For example "123" (length 3) lands here. DisplayWarning is the event type that
            // HelpMeTimeoutObserver shows as a snackbar.
            viewModel.events.n(new TrusteesEvent.DisplayWarning("passcode_should_be_4_digit"));
        }
    }

    @Override
    public void onChanged(final Object o) {
        final HelpMeActivity activity = this.activity;
        int DEFAULT_INDEX = HelpMeActivity.DEFAULT_INDEX;
        final Boolean enabled = (Boolean) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null value is ignored. Otherwise the switch always follows the value before the
        // enabled-only or disabled-only work runs.
        if (enabled != null) {
            final boolean enabledFinal = enabled;
            InstallerBaseBinding binding = activity.binding;
            // The binding is re-read before each use and throws
            // UninitializedPropertyAccessException if the activity has not set it yet.
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.toggleSwitch.setChecked(enabledFinal);

            if (enabledFinal) {
                binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.iconView.setEnabled(true);

                binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.subtitleView.setText(activity.getStringProvider().getString("hm_alarm_on"));
                // Turning on starts LocationService with the ENABLE_HELP_ME_SESSION action;
                // turning off calls disableSession instead.
                final Intent locationIntent = new Intent(activity, LocationService.class);
                locationIntent.setAction("ENABLE_HELP_ME_SESSION");
                activity.startService(locationIntent);
            } else {
                activity.disableSession();
            }
        }
    }
}
