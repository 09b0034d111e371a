/*
 * Implements CurrentUserRepository on top of the local user DAO, the user web source, settings
 * storage and the system notification service. Sign-in state is derived, not stored: it requires
 * association, then an active notification with id 1 or 2. The permission flows emit the cached
 * session first when one is held, then the value freshly fetched and mapped. The alarm fields of
 * the current user are written straight to the users table with an ORMLite UpdateBuilder.
 */
package app.home2;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import app.permissions2.UserPermissions;
import app.prefs.AppPreferencesSource;
import app.prefs.AuthTokenStore;
import app.core.SettingsStore;
import app.core.UserSyncWriter;
import app.dao.LocationDao;
import app.dao.UserDao;
import app.followme3.UserRepository;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.user.User;
import view.MapUtils;

import java.sql.SQLException;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.observable.ObservableConcatWithSingle;
import io.reactivex.Completable;

public final class UserRepositoryImpl implements CurrentUserRepository {
    /**
     * When this is non-null, the two permission flows emit an extra first value built from it
     * before the fetched one.
     */
    public UserPermissions cachedSession;
    public Disposable locationUploadDisposable;
    public final UserRepository userDataSources;
    public final UserSyncWriter userStorage;
    public final LocationDao locationDao;
    public final UserDao userDao;
    public final Context context;
    public final AppPreferencesSource appPreferencesSource;
    public final AuthTokenStore authTokenStorage;
    public final SettingsStore appSettingsStorage;
    /** The local user store (the same object as userStorage). */
    public final UserSyncWriter userStore;

    /**
     * Each argument is null-checked before any field is set. userStore and userStorage get the
     * same instance.
     */
    public UserRepositoryImpl(UserRepository userDataSources2, UserSyncWriter userStorage2, LocationDao locationDao2, UserDao userDao2, Context context2, AppPreferencesSource appPreferencesSource2, AuthTokenStore authTokenStorage2, SettingsStore appSettingsStorage2) {
        Intrinsics.checkNotNullParameter(userDataSources2, "userDataSources");
        Intrinsics.checkNotNullParameter(userStorage2, "userStorage");
        Intrinsics.checkNotNullParameter(locationDao2, "locationDao");
        Intrinsics.checkNotNullParameter(userDao2, "userDao");
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(appPreferencesSource2, "appPreferencesSource");
        Intrinsics.checkNotNullParameter(authTokenStorage2, "authTokenStorage");
        Intrinsics.checkNotNullParameter(appSettingsStorage2, "appSettingsStorage");
        this.userDataSources = userDataSources2;
        this.userStorage = userStorage2;
        this.userStore = userStorage2;
        this.locationDao = locationDao2;
        this.userDao = userDao2;
        this.context = context2;
        this.appPreferencesSource = appPreferencesSource2;
        this.authTokenStorage = authTokenStorage2;
        this.appSettingsStorage = appSettingsStorage2;
    }

    @Override
    public boolean isSignedIn() {
        // A user that is not associated is never signed in, whatever notifications are shown.
        if (!isAssociated()) {
            return false;
        }
        // "notification" is the notification service name. The instanceof check turns a null or
        // unexpected service into null instead of a cast failure.
        Object systemService = this.context.getSystemService("notification");
        NotificationManager notificationManager;
        if (systemService instanceof NotificationManager) {
            notificationManager = (NotificationManager) systemService;
        } else {
            notificationManager = null;
        }
        if (notificationManager != null) {
            StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
            if (activeNotifications != null) {
                int length = activeNotifications.length;
                int i = 0;
                while (i < length) {
                    StatusBarNotification statusBarNotification = activeNotifications[i];
                    i++;
                    // The first active notification with id 1 or 2 ends the scan with true. No
                    // such notification, or no notification service, gives false.
                    if (statusBarNotification.getId() == 1 || statusBarNotification.getId() == 2) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public Observable<UserPermissions> getCurrentHomeFlow() {
        Observable flow;
        // Example: with a cached session the flow emits twice, first the ProviderCallable value,
        // then the mapped fetch. Without one it emits only the fetched value.
        if (this.cachedSession != null) {
            ProviderCallable callable = new ProviderCallable(this, 1);
            flow = new ObservableFromCallable<>(callable);
        } else {
            flow = ObservableEmpty.INSTANCE;
        }
        Single permissions = this.userDataSources.fetchAppPermissions();
        PermissionStateMapper mapper = new PermissionStateMapper(this);
        SingleMap session = new SingleMap<>(permissions, mapper);
        // The concat subscribes to the fetch only after the cached part completes. A failed fetch
        // ends the flow after any cached value was emitted.
        return MapUtils.observable(new ObservableConcatWithSingle<>(flow, session));
    }

    @Override
    public Observable<Boolean> observeOnline() {
        Observable flow;
        // This has the same shape as getCurrentHomeFlow, with ServiceTaskCallable for the cached
        // value and SwitchedCallback variant 5 mapping the fetch.
        if (this.cachedSession != null) {
            ServiceTaskCallable callable = new ServiceTaskCallable(this, 1);
            flow = new ObservableFromCallable<>(callable);
        } else {
            flow = ObservableEmpty.INSTANCE;
        }
        Single permissions = this.userDataSources.fetchAppPermissions();
        SwitchedCallback mapper = new SwitchedCallback(this, 5);
        SingleMap session = new SingleMap<>(permissions, mapper);
        return MapUtils.observable(new ObservableConcatWithSingle<>(flow, session));
    }

    @Override
    public User getCurrentUser() {
        return this.userDao.findCurrent();
    }

    @Override
    public Completable logout() {
        UserRepository userRepository = this.userDataSources;
        Single<ObjectResponseWrapper<Void>> deleteUser = userRepository.service.deleteUser();
        Intrinsics.checkNotNullExpressionValue(deleteUser, "service.deleteUser()");
        // The Completable succeeds only if the deleteUser response unwraps without error. No local
        // data is touched here.
        return MapUtils.completable(userRepository.unwrapCompletable(deleteUser));
    }

    @Override
    public User loadUser() {
        User currentUser = getCurrentUser();
        // With no current user in the DAO, this throws a NullPointerException instead of returning
        // null.
        Intrinsics.checkNotNull(currentUser);
        return currentUser;
    }

    @Override
    public boolean hasPendingSync() {
        // This is true whenever a current user row exists, regardless of its sync state.
        return getCurrentUser() != null;
    }

    public Single<User> fetchUser() {
        // UserInfoHandler variant 3 maps the fetched user info into the returned User.
        return MapUtils.single(this.userDataSources.fetchUserInfo().map(new UserInfoHandler(this, 3)));
    }

    /** Fetches the user again from the server; the same request as fetchUser. */
    public final Single<User> refresh() {
        return fetchUser();
    }

    /** The user web source (the requests and their body keys). */
    public final UserRepository getRepository() {
        return userDataSources;
    }

    public boolean isAssociated() {
        User user = getCurrentUser();
        Long followMeNetworkId = user == null ? null : user.getFollowMeId();
        Long alarmId = user != null ? user.getAlarmId() : null;
        boolean isPendingAlarmSync = this.appSettingsStorage.isAlarmReady();
        // Any one of these is enough: a follow-me id, an alarm id, or the alarm-ready setting.
        return followMeNetworkId != null || alarmId != null || isPendingAlarmSync;
    }

    public final void clearCurrentUserAlarm(Integer currentAlarmId, Integer remainingSms) {
        // The update goes through the UserDao held by userStorage, not the userDao field, and
        // touches only rows whose is_current is true.
        UserDao storageDao = this.userStorage.userDao;
        try {
            UpdateBuilder<User, Long> builder = storageDao.getDao().updateBuilder();
            builder.where().eq("is_current", Boolean.TRUE);
            // alarm_id is always written; a null currentAlarmId sets the column to null. SelectArg
            // binds the value as a query argument.
            builder.updateColumnValue("alarm_id", new SelectArg(currentAlarmId));
            // remaining_sms changes only when a value is given. For example, (null, null) clears
            // alarm_id and keeps remaining_sms.
            if (remainingSms != null) {
                builder.updateColumnValue("remaining_sms", new SelectArg(remainingSms));
            }
            builder.update();
        } catch (SQLException e) {
            // An SQL failure is printed and swallowed, so callers cannot tell that the update did
            // not happen.
            e.printStackTrace();
        }
    }

    /** Keeps the started alarm's id on the current user (clearCurrentUserAlarm with this id). */
    public final void startAlarm(Integer alarmId, Integer remainingSms) {
        clearCurrentUserAlarm(alarmId, remainingSms);
    }

    /** The stream of the last permissions loaded, kept by the permissions mapper. */
    public Observable permissionsObservable;
}
