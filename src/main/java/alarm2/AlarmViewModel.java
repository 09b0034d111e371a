/*
 * Drives the alarm screen: it sends the start and cancel requests for the server alarm and exposes
 * the outcomes as AlarmStarted, AlarmStopped or AlarmUnavailable on alarmState, remaining
 * countdown seconds on alarmTimerValue and errors on errorSubject. startAlarm builds the request
 * from the stored position, and on success OnAlarmStartedFunction runs the device effects.
 * stopAlarm halts the countdown and vibration first and cancels on the server only when the
 * current user has an alarm id, with OnAlarmStoppedFunction undoing those effects. A location
 * listener registered in the constructor keeps lastLocation current, and onCleared frees the
 * flashlight camera.
 */
package alarm2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import app.battery.LocationMapper;
import app.camera.torch.TorchFlashCamera;
import app.core.SettingsStore;
import app.followme3.AlarmRepository;
import app.helpme.HelpMeNotificationBuilder;
import app.home2.CurrentUserRepository;
import app.home2.DispatchingCallback;
import app.home2.HelpMeAlarmRepository;
import app.livedata.OneShotLiveData;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.response.SendAlarmResponse;
import com.solvedor.com.data.model.user.User;
import followme.ui.BaseViewModel;
import location.VibrationController;
import location2.LocationTracker;
import view.MapUtils;

/**
 * The lint check is silenced for the Context field below, which lives as long as the view model.
 */
@SuppressLint("StaticFieldLeak")
public final class AlarmViewModel extends BaseViewModel {
    public final Context context;
    public final VibrationController vibrationController;
    public final CurrentUserRepository userRepository;
    public final TorchFlashCamera flashlightController;
    public final HelpMeAlarmRepository helpMeRepository;
    public final HelpMeNotificationBuilder helpMeManager;
    /**
     * Starts null and is filled by the location listener via postValue, which may be called from
     * any thread.
     */
    public final MutableLiveData<Location> lastLocation;
    public final OneShotLiveData<AlarmState> alarmState;
    /**
     * Remaining countdown seconds, or null when no countdown is shown;
     * OnAlarmTimerFinishedFunction clears it before starting the alarm.
     */
    public final MutableLiveData<Integer> alarmTimerValue;
    public final LocationMapper locationMappers;
    public final SettingsStore appSettingsStorage;
    /**
     * The running countdown, if any; stopAlarm cancels it and sets it to null, so a repeated
     * stopAlarm finds nothing to cancel.
     */
    public AlarmCountdownTimer alarmTimer;
    public AlarmViewModel(Context context, VibrationController vibrationController, CurrentUserRepository userRepository, TorchFlashCamera flashlightController, HelpMeAlarmRepository helpMeRepository, HelpMeNotificationBuilder helpMeManager, LocationMapper locationMappers, SettingsStore appSettingsStorage, LocationTracker locationUpdater) {
        super();

        // All arguments are checked before any field is set or the listener registered, so a null
        // argument leaves nothing half set up.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vibrationController, "vibrationController");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flashlightController, "flashlightController");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helpMeRepository, "helpMeRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helpMeManager, "helpMeManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationMappers, "locationMappers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appSettingsStorage, "appSettingsStorage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationUpdater, "locationUpdater");
        this.context = context;
        this.vibrationController = vibrationController;
        this.userRepository = userRepository;
        this.flashlightController = flashlightController;
        this.helpMeRepository = helpMeRepository;
        this.helpMeManager = helpMeManager;
        this.locationMappers = locationMappers;
        this.appSettingsStorage = appSettingsStorage;
        this.alarmState = new OneShotLiveData<>();
        this.alarmTimerValue = new MutableLiveData<>(null);
        this.lastLocation = new MutableLiveData<>(null);
        final class LocationResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object value) {
                LocationResult result = (LocationResult) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                AlarmViewModel.this.lastLocation.postValue(AlarmViewModel.this.locationMappers.toLocation(result));
                return kotlin.Unit.INSTANCE;
            }

            LocationResultHandler() {
                super(1);
            }
        }
        kotlin.jvm.functions.Function1 locationHandler = new LocationResultHandler();
        // The key is the simple class name, AlarmViewModel, so every instance registers under the
        // same key.
        locationUpdater.addListener(AlarmViewModel.class.getSimpleName(), locationHandler);
    }
    /**
     * The alarm screen is gone: the flashlight stops blinking and the camera it opened is
     * released, so that other apps and the next alarm screen can open it.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        CountDownTimer blinkTimer = this.flashlightController.blinkTimer;
        if (blinkTimer != null) {
            blinkTimer.cancel();
        }
        // Released, not just stopped: OnAlarmStoppedFunction only stops the preview, so the camera
        // stays open until here.
        Camera camera = this.flashlightController.camera;
        if (camera != null) {
            camera.release();
        }
    }
    /**
     * Countdown and vibration stop in every case, even when no alarm exists and only
     * AlarmUnavailable is posted.
     */
    public final void stopAlarm() {
        CountDownTimer timer = this.alarmTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.alarmTimer = null;
        VibrationController vibration = this.vibrationController;
        vibration.vibrator.cancel();
        // The flag is cleared together with the direct vibrator cancel so the controller's state
        // matches the device.
        vibration.isVibrating = false;
        User currentUser = this.helpMeManager.userRepository.getCurrentUser();
        // No current user or no alarm id means no request is sent; the else branch posts
        // AlarmUnavailable instead.
        if ((currentUser != null ? currentUser.getAlarmId() : null) != null) {
            HelpMeAlarmRepository repository = this.helpMeRepository;
            User user = repository.userRepository.getCurrentUser();
            // The id sent is read again through the repository's own userRepository;
            // applyLoadingToSingle ties the request to the loading state.
            io.reactivex.Single cancelRequest = this.applyLoadingToSingle(repository.cancelAlarm(user != null ? user.getAlarmId() : null));
            OnAlarmStoppedFunction onStopped = new OnAlarmStoppedFunction(this);
            // Failures post the Throwable to errorSubject; success passes the CancelAlarmResponse
            // to OnAlarmStoppedFunction.
            this.addDisposable(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(cancelRequest, new AlarmErrorPoster(this.errorSubject), onStopped));
        } else {
            this.alarmState.postValue(AlarmState.AlarmUnavailable.INSTANCE);
        }
    }
    public final void startAlarm() {
        HelpMeAlarmRepository repository = helpMeRepository;
        AlarmRepository dataSource = repository.helpMeAlarmDataSource;
        // The position comes from stored preferences, not from lastLocation.
        LatLng latLng = repository.appPref.getLatLng();
        JsonObject body = new JsonObject();
        body.addProperty(dataSource.soundKey, "alarm-clock-01.wav");
        // A missing position sends 0.0 for both coordinates; a stored LatLng(52.1, 4.3) sends 52.1
        // and 4.3.
        body.addProperty(dataSource.latitudeKey, latLng == null ? 0.0 : latLng.latitude);
        body.addProperty(dataSource.longitudeKey, latLng != null ? latLng.longitude : 0.0);
        io.reactivex.Single<SendAlarmResponse> request = dataSource.service.startAlarmRx(body);
        // The reply passes through withType and DispatchingCallback and is then reduced to a
        // Completable, so only success or failure reaches the callbacks.
        io.reactivex.Single single = dataSource.withType(request).map(new DispatchingCallback(repository, 1));
        io.reactivex.Completable completable = applyLoadingToCompletable(MapUtils.toCompletable(new io.reactivex.internal.operators.completable.CompletableFromSingle<>(single)));
        OnAlarmStartedFunction onStarted = new OnAlarmStartedFunction(this);
        addDisposable(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(completable, new PostAlarmErrorFunction(errorSubject), onStarted));
    }
}
