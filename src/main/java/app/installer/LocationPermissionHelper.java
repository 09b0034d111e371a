/*
 * Asks the current activity for the two location permissions and reports the outcome to a weakly
 * held callback, and tells whether a user already has an alarm, a follow-me session or a ready
 * alarm setting. LocationRepository fetches a follow-me session and stores it locally.
 * AlarmRepository posts an alarm id to the help-me service and returns the parsed body. Both
 * helpers are inner classes, so they read the outer instance's injected sources.
 */
package app.installer;

import com.tbruyelle.rxpermissions2.RxPermissions;
import app.activity.CurrentActivityProvider;

import app.core.SettingsStore;
import app.followme3.FollowMeRepository;
import app.home2.HelpMeAlarmRepository;
import app.home2.UserRepositoryImpl;

import app.compat.ActiveActivity;

import com.solvedor.com.data.model.user.User;

import java.lang.ref.WeakReference;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionHelper {

    public final CurrentActivityProvider activityProvider;
    public final UserRepositoryImpl userRepository;
    public final FollowMeRepository followMeWebSource;
    public final HelpMeAlarmRepository helpMeRepository;
    public final SettingsStore appSettingsStorage;
    public final app.core.FollowMeRepository followMeStorage;
    /** Restores the user's location-sharing (follow-me) session by id. */
    public final LocationRepository locationRepository;
    /** Loads the user's running help-me alarm by id. */
    public final AlarmRepository alarmRepository;

    public LocationPermissionHelper(CurrentActivityProvider currentActivityProvider,
                                    UserRepositoryImpl userRepository,
                                    FollowMeRepository followMeWebSource,
                                    HelpMeAlarmRepository helpMeRepository,
                                    SettingsStore appSettingsStorage,
                                    app.core.FollowMeRepository followMeStorage) {
        Intrinsics.checkNotNullParameter(currentActivityProvider, "currentActivityProvider");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(followMeWebSource, "followMeWebSource");
        Intrinsics.checkNotNullParameter(helpMeRepository, "helpMeRepository");
        Intrinsics.checkNotNullParameter(appSettingsStorage, "appSettingsStorage");
        Intrinsics.checkNotNullParameter(followMeStorage, "followMeStorage");
        this.activityProvider = currentActivityProvider;
        this.userRepository = userRepository;
        this.followMeWebSource = followMeWebSource;
        this.helpMeRepository = helpMeRepository;
        this.appSettingsStorage = appSettingsStorage;
        this.followMeStorage = followMeStorage;
        this.locationRepository = new LocationRepository();
        this.alarmRepository = new AlarmRepository();
    }

    /**
     * Restores a follow-me session: the session is fetched from the server and stored locally.
     */
    public final class LocationRepository {

        /**
         * Throws at call time on a null id. doOnSuccess saves the session before completion, so a
         * failed fetch stores nothing. CompletableFromSingle drops the session value and only
         * completes.
         */
        public final io.reactivex.Completable select(Long followMeId) {
            Intrinsics.checkNotNull(followMeId);
            io.reactivex.Single<com.solvedor.com.data.model.followme.FollowMe> session =
                    followMeWebSource.fetchFollowMe(followMeId).doOnSuccess(followMeStorage::saveFollowMe);
            return new io.reactivex.internal.operators.completable.CompletableFromSingle<>(session);
        }
    }

    /**
     * Loads a help-me alarm's details from the server. A failed request or an empty body ends in
     * an error.
     */
    public final class AlarmRepository {

        /**
         * The JSON body has one property, named by dataSources.alarmIdKey, holding alarmId; Gson
         * stores a null id as JSON null. execute() runs the call synchronously inside
         * fromCallable, so it blocks whichever thread subscribes.
         */
        public final io.reactivex.Single<com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper<com.solvedor.com.data.model.helpme.Alarm>> load(Long alarmId) {
            app.followme3.AlarmRepository dataSources = helpMeRepository.helpMeAlarmDataSources;
            com.google.gson.JsonObject body = new com.google.gson.JsonObject();
            body.addProperty(dataSources.alarmIdKey, alarmId);
            return io.reactivex.Single.fromCallable(() -> {
                retrofit2.Response<com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper<com.solvedor.com.data.model.helpme.Alarm>> response =
                        dataSources.service.getAlarmInfo(body).execute();
                if (!response.isSuccessful() || response.body() == null) {
                    // HttpException keeps the response, so callers can read its status code.
                    throw new retrofit2.HttpException(response);
                }
                return response.body();
            });
        }
    }


    /**
     * Does nothing when there is no current activity, and the callback is then never called.
     * Otherwise RxPermissions requests coarse and fine location and emits true only when both are
     * granted. The error callback reports false.
     */
    public final void requestLocationPermission(WeakReference<Function1<Boolean, Unit>> reference) {

        ActiveActivity activeActivity = this.activityProvider.getCurrentActivity();
        if (activeActivity != null) {
            SubscribersKt.subscribeBy(new RxPermissions(activeActivity)
                    .request("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"),
                    new LocationDeniedCallback(reference), SubscribeStubs.ON_COMPLETE, new LocationResultCallback(reference));
        }
    }

    /**
     * True when the user has an alarm id or a follow-me id. A null user, or one with neither,
     * falls back to the stored isAlarmReady flag. Example: alarmId null and followMeId 7 return
     * true without reading the settings.
     */
    public final boolean hasUserAddress(User user) {
        Long alarmId = user == null ? null : user.getAlarmId();
        if (alarmId != null) {
            return true;
        } else {
            Long followMeId = user == null ? null : user.getFollowMeId();
            if (followMeId != null) {
                return true;
            } else {
                return this.appSettingsStorage.isAlarmReady();
            }
        }
    }
}
