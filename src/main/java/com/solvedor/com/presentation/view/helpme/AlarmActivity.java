/*
 * Runs the full-screen alarm. On first creation it either starts the alarm at once (start-mode
 * extra) or vibrates and counts down the user's delay, then observes the AlarmViewModel's timer
 * ticks, state and last location. A stop request goes through verifyPinThenStop or straight to the
 * PIN dialog, whose PinCodeCallback stops the alarm on a correct PIN. Once the alarm is sent,
 * showAlarmSent swaps the countdown for a message and reveals the map centred on the last saved
 * position. Collaborators come lazily from Koin through the provider classes.
 */
package com.solvedor.com.presentation.view.helpme;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import alarm2.AlarmCountdownTimer;
import alarm2.AlarmViewModel;
import alarm2.OnAlarmTimerFinishedFunction;
import alarm2.PostAlarmValueFunction;

import app.base.BaseActivity;
import app.base.LoadingObserver;
import app.binding.AlarmBindingBase;
import app.core.SettingsStore;
import app.dialogs.PinCodeDialogFragment;
import app.dispatch.ActionRunnable;
import app.dispatch.CallbackDispatcher;
import app.dispatch.CallbackDispatcher2;
import app.helpme2.AlarmSwipeListener;
import app.helpme2.SwipeDetector;
import app.helpme2.SwipeTouchListener;
import app.home2.CurrentUserRepository;
import app.home2.DispatchingCallback;
import kotlin.jvm.internal.Intrinsics;
import app.ui.LocationMapPresenter;

import kotlin.jvm.internal.Lambda;

import followme.ui.BaseViewModel;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.solvedor.com.R;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.user.User;

import app.prefs.AppPreferencesSource;

import kotlin.LazyKt;

import location.VibrationController;

import notification.NotificationHelper;

import kotlin.Lazy;

import view.MapUtils;

import java.util.Objects;

public final class AlarmActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Each Lazy resolves its object only on its first getValue.
     */
    public final Lazy userProvider =
            LazyKt.lazy(new UserSessionProvider(this, null, null));
    public final Lazy locationProvider =
            LazyKt.lazy(new LastLocationProvider(this, null, null));
    public final Lazy alarmSettings =
            LazyKt.lazy(new AlarmSettingsProvider(this, null, null));
    public final Lazy permissionState =
            LazyKt.lazy(new PermissionStateProvider(this, null, null));
    public final Lazy viewModel =
            LazyKt.lazy(new AlarmViewModelProvider(this, null, null));

    /**
     * One PinCodeDialogFragment per activity instance, built on first use.
     */
    public final Lazy pinDialog = LazyKt.lazy(new PinDialogFactory());

    /**
     * Set in onCreate; the methods below expect onCreate to have run.
     */
    public AlarmBindingBase binding;
    public SupportMapFragment mapFragment;
    public LocationMapPresenter mapController;
    public boolean startMode;

    public final PinCodeDialogFragment getPinDialog() {
        return (PinCodeDialogFragment) pinDialog.getValue();
    }

    public final AlarmViewModel getViewModel() {
        return (AlarmViewModel) viewModel.getValue();
    }

    /**
     * Back presses are swallowed without calling super, so back does not close this screen.
     */
    @Override
    public void onBackPressed() {}

    /**
     * With no signed-in user, or a passcode equal to "0000", the alarm is stopped at once. Any
     * other passcode opens the PIN dialog, and its callback stops the alarm only on a correct
     * entry.
     */
    public final void verifyPinThenStop() {
        User user = ((CurrentUserRepository) userProvider.getValue()).getCurrentUser();
        boolean pinNeeded = user != null && !Intrinsics.areEqual(user.getAlarmPassCode(), "0000");
        if (pinNeeded) {
            getPinDialog().showPinDialog(getSupportFragmentManager(), PinCodeDialogFragment.class.getSimpleName());
        } else {
            getViewModel().stopAlarm();
        }
    }

    public final void showLocation(Location location) {
        Objects.toString(location);
        // Locations rejected by MapUtils.isValidLocation are ignored. A null accuracy is passed as
        // 0.
        if (MapUtils.isValidLocation(location)) {
            if (mapController != null) {
                mapController.setLocationWithAccuracy(location.toLatLng(),
                        location.getAccuracy() != null ? location.getAccuracy() : 0f);
            }
            LocationMapPresenter presenter = mapController;
            if (presenter != null) {
                // Runs at once when the map is ready, otherwise waits for it
                ActionRunnable moveAction = new ActionRunnable(presenter, location.toLatLng(), 21);
                // Actions queued in pendingActions wait until the presenter's map is set.
                if (presenter.map == null) {
                    presenter.pendingActions.add(moveAction);
                } else {
                    moveAction.run();
                }
            }
        }
    }

    /**
     * Hides the countdown and shows the contacted message. The map part runs only when the map
     * fragment already has a view, and without a saved position the map is not recentred.
     */
    public final void showAlarmSent() {
        binding.alarmTimer.setVisibility(View.GONE);
        binding.alarmMessage.setText(getSessionManager().getString("sfty_ntwork_contacted"));
        Fragment fragment = mapFragment;
        if ((fragment == null ? null : fragment.getView()) != null) {
            View mapView = null;
            if (fragment != null) {
                mapView = fragment.getView();
            }
            if (mapView != null) {
                mapView.setVisibility(View.VISIBLE);
            }
            User user = ((CurrentUserRepository) userProvider.getValue()).getCurrentUser();
            if (mapController != null) {
                mapController.updateUserAvatar(user);
            }
            LatLng location = ((AppPreferencesSource) locationProvider.getValue()).getLastLatLng();
            if (location != null) {
                // The saved point carries no accuracy, so it is given 0.
                Location location1 = new Location();
                location1.setLatitude(location.latitude);
                location1.setLongitude(location.longitude);
                location1.setAccuracy(0f);
                showLocation(location1);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before any view work below.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm);
        this.binding = (AlarmBindingBase) binding;
        this.binding.setLifecycleOwner(this);

        NotificationManager notificationManager = new NotificationHelper(this).notificationManager;
        notificationManager.cancel(null, 3);
        this.binding.alarmLogo.setVisibility(View.GONE);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        // Stays null when the fragment is missing or of another type, which the null checks below
        // allow for.
        mapFragment = fragment instanceof SupportMapFragment ? (SupportMapFragment) fragment : null;

        mapController = new LocationMapPresenter(mapFragment, null,
                getApplicationContext());
        mapController.circleEnabled = false;
        Fragment map = mapFragment;
        View mapView;
        if (map == null) {
            mapView = null;
        } else {
            mapView = map.getView();
        }
        if (mapView != null) {
            // The map stays hidden until showAlarmSent shows it.
            mapView.setVisibility(View.GONE);
        }

        AlarmSwipeListener slideDownListener = new AlarmSwipeListener(this);
        SwipeDetector swipeDetector = new SwipeDetector(this, slideDownListener);
        // Swipes on the slide text reach AlarmSwipeListener through the detector.
        this.binding.slideText.setOnTouchListener(new SwipeTouchListener(swipeDetector));

        startMode = getIntent().getBooleanExtra("extra_alarm_start_mode", false);
        if (getLastNonConfigurationInstance() != null) {
            // Re-created for a configuration change: the kept view model already holds the running
            // countdown or alarm.
        } else if (startMode) {
            getViewModel().startAlarm();
        } else {
            // Vibrate and count down the user's delay (3 seconds by default) before the alarm goes off
            AlarmViewModel alarmViewModel = getViewModel();
            VibrationController vibration = alarmViewModel.vibrationController;
            // The vibrating flag keeps the vibration from being started twice.
            if (!vibration.vibrating) {
                vibration.vibrator.vibrate(VibrationController.VIBRATION_PATTERN, 2);
                vibration.vibrating = true;
            }
            CountDownTimer timer = alarmViewModel.alarmTimer;
            // Any earlier countdown is cancelled and cleared first, so only one timer posts ticks.
            if (timer != null) {
                timer.cancel();
            }
            alarmViewModel.alarmTimer = null;
            User user = alarmViewModel.userRepository.getCurrentUser();
            long seconds;
            if (user != null) {
                Integer countdown = user.getAlarmCountdown();
                // A stored countdown of 5 gives 5000 ms below; a null countdown or no user gives 3
                // s, that is 3000 ms.
                seconds = countdown != null ? countdown.intValue() : 3;
            } else {
                seconds = 3L;
            }
            long millis = seconds * 1000L;
            MutableLiveData<Integer> timerValue = alarmViewModel.alarmTimerValue;
            PostAlarmValueFunction onTick = new PostAlarmValueFunction(timerValue);
            OnAlarmTimerFinishedFunction onFinish = new OnAlarmTimerFinishedFunction(alarmViewModel);
            // Each tick posts to alarmTimerValue, which this activity observes; on finish
            // OnAlarmTimerFinishedFunction is called with the view model.
            AlarmCountdownTimer countdownTimer = new AlarmCountdownTimer(millis, onTick, onFinish);
            countdownTimer.start();
            // Kept in the view model so a later start can cancel it.
            alarmViewModel.alarmTimer = countdownTimer;
        }
        String action = getIntent().getAction();
        // A stop request that comes with the launch intent goes through the PIN check in
        // verifyPinThenStop.
        if (Intrinsics.areEqual("Constants.IntentAction.stop_alarm", action)) {
            verifyPinThenStop();
        }

        // Observers use this activity as lifecycle owner, so they only deliver while it is active.
        bindViewModel(getViewModel());
        BaseViewModel baseViewModel = getViewModel();
        baseViewModel.dialogNavigator.observe(this, new LoadingObserver(this, 1));

        getViewModel().alarmTimerValue.observe(this, new CallbackDispatcher(this, 23));
        getViewModel().alarmState.observe(this, new CallbackDispatcher2(this, 20));
        getViewModel().lastLocation.observe(this, new DispatchingCallback(this, 21));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        if (Intrinsics.areEqual("Constants.IntentAction.stop_alarm", action)) {
            // Here the "0000" check is not made: every later stop request opens the dialog.
            getPinDialog().showPinDialog(getSupportFragmentManager(), PinCodeDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The PIN dialog is hidden whenever the activity leaves the foreground.
        getPinDialog().hidePinDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When SettingsStore reports the alarm enabled, coming back to the screen clears state and
        // shows the sent view.
        if (((SettingsStore) permissionState.getValue()).isAlarmEnabled()) {
            clearState();
            showAlarmSent();
        }
    }

    /**
     * Lazy initializer for pinDialog, wiring the dialog to a PinCodeCallback for this activity.
     */
    private final class PinDialogFactory extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            return new PinCodeDialogFragment(new PinCodeCallback(AlarmActivity.this));
        }

        PinDialogFactory() {
            super(0);
        }
    }
}
