package app.followme3;

import com.solvedor.com.data.model.AppPermissions;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Contact;

import java.util.List;

import api.UserApi;

import app.auth.BaseRepository;
import app.core.UserSyncWriter;
import app.dao.LocationDao;
import app.dao.UserDao;
import app.home2.LocalizedKeyResolver;
import app.prefs.AuthTokenStore;
import data.json.GsonProvider;

import rxutil.SingleUtils;

import app.tickets3.MappingFunction;

/**
 * User and profile requests. The key fields hold the JSON field names used in request bodies.
 */
public final class UserRepository
extends BaseRepository {
    public final UserApi service;
    /** The same API as service, under the name some screens use. */
    public final UserApi api;
    public final AuthTokenStore authTokenStorage;
    public final UserSyncWriter userStorage;
    public final LocationDao locationDao;
    public final String passwordKey;
    public final String alarmPassCodeKey;
    /** The same key as alarmPassCodeKey (the help-me passcode). */
    public final String passcodeKey;
    /** The key of the alarm countdown chosen in the timeout dialog (delay_alarm_time). */
    public final String timeoutKey;
    public final String codeKey;
    public final String emailKey;
    public final String needAssistanceKey;
    public final String delayAlarmTimeKey;
    public final String newPasswordKey;
    public final String userKey;
    public final String userAgreementIdKey;
    /** The user's agreement-accepted flag (User.isUserAgreementAccepted). */
    public final String flagKey;
    public final String temperatureUnitKey;
    public final String phoneKey;
    /** The key of the SMS code that confirms a phone change. */
    public final String confirmCodeKey = "code";
    public final String oldPasswordKey;
    public final String sentToMailKey;
    public final String deviceTokenKey;
    public final UserDao userDao;
    public final GsonProvider customGsonBuilder;
    public final String firstNameKey;
    public final String privacyIntervalKey;
    public final String lastNameKey;
    public final String firstUsageMessageShownKey;

    public UserRepository(LocalizedKeyResolver stringRepository, UserApi service, UserSyncWriter userStorage, AuthTokenStore authTokenStorage, LocationDao locationDao, GsonProvider customGsonBuilder, UserDao userDao) {
        super(stringRepository);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "service");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authTokenStorage, "authTokenStorage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationDao, "locationDao");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customGsonBuilder, "customGsonBuilder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userDao, "userDao");
        this.service = service;
        this.api = service;
        this.userStorage = userStorage;
        this.authTokenStorage = authTokenStorage;
        this.locationDao = locationDao;
        this.customGsonBuilder = customGsonBuilder;
        this.userDao = userDao;
        this.alarmPassCodeKey = "alarm_pass_code";
        this.passcodeKey = this.alarmPassCodeKey;
        this.timeoutKey = "delay_alarm_time";
        this.codeKey = "code";
        this.delayAlarmTimeKey = "delay_alarm_time";
        this.deviceTokenKey = "device_token";
        this.emailKey = "email";
        this.needAssistanceKey = "need_assistance";
        this.firstNameKey = "f_name";
        this.firstUsageMessageShownKey = "first_usage_message_shown";
        this.lastNameKey = "l_name";
        this.newPasswordKey = "new_password";
        this.oldPasswordKey = "old_password";
        this.passwordKey = "password";
        this.phoneKey = "phone";
        this.privacyIntervalKey = "privacy_interval";
        this.sentToMailKey = "sent_to_mail";
        this.temperatureUnitKey = "temperature_unit";
        this.userKey = "user";
        this.userAgreementIdKey = "user_agreement_id";
        this.flagKey = "user_agreement_accepted";
    }

    public static void sendUpdateWithDefault(UserRepository repository, com.google.gson.JsonObject user, int requestCode, int defaults) {
        // without an explicit request code, 8 is used
        repository.sendUpdate(user, (defaults & 2) != 0 ? 8 : requestCode);
    }

    public final io.reactivex.Single<List<Contact>> fetchRecentContacts() {
        io.reactivex.Single<ArrayResponseWrapper<Contact>> single = this.service.fetchRecentContacts();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "service.fetchRecentContacts()");
        // The wrapper is unwrapped first, then each entry is mapped.
        return this.unwrapArray(single).map(MappingFunction.mapper16);
    }

    /** The local source of the user (this repository reads the stored user through loadUser). */
    public final UserRepository dataSource = this;

    /** The stored current user; fails when none is stored. */
    public final io.reactivex.Single<User> loadUser() {
        return io.reactivex.Single.fromCallable(() -> {
            User user = this.userDao.findCurrent();
            if (user == null) {
                throw new java.util.NoSuchElementException("No current user stored");
            }
            return user;
        });
    }

    /** Removes the user's picture on the server, then delivers the user as the server now has it. */
    public final io.reactivex.Single<User> removePicture() {
        io.reactivex.Single<ObjectResponseWrapper<Void>> single = this.service.removePicture();
        return single.ignoreElement().andThen(refreshUser());
    }

    /** The user as the server has it (fetchUserInfo), saved locally before it is delivered. */
    public final io.reactivex.Single<User> refreshUser() {
        return fetchUserInfo().doOnSuccess(user -> this.userStorage.saveUser(user));
    }

    /** The user's profile from the server (the same request as fetchUserInfo). */
    public final io.reactivex.Single<User> fetchProfile() {
        return fetchUserInfo();
    }

    public final io.reactivex.Single<User> fetchUserInfo() {
        io.reactivex.Single<ObjectResponseWrapper<User>> single = this.service.fetchInfoRx();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "service.fetchInfoRx()");
        return this.handleErrors(single);
    }

    public final io.reactivex.Single<AppPermissions> fetchAppPermissions() {
        io.reactivex.Single<ObjectResponseWrapper<AppPermissions>> single = this.service.getAppPermissions();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "service.appPermissions");
        // Unlike fetchUserInfo, the result also goes through SingleUtils.wrap.
        return SingleUtils.wrap(this.handleErrors(single));
    }

    public final io.reactivex.Single<User> updateProfile(String token) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
        com.google.gson.JsonObject user = new com.google.gson.JsonObject();
        // Only the device token is sent, nested under "user".
        user.addProperty(this.deviceTokenKey, token);
        com.google.gson.JsonObject params = new com.google.gson.JsonObject();
        params.add(this.userKey, user);
        io.reactivex.Single<ObjectResponseWrapper<User>> single = this.service.updateProfileRx(params);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "service.updateProfileRx(params)");
        return SingleUtils.wrap(this.handleErrors(single));
    }

    /** An object reply unwrapped to its result, as handleProfileResponse does; a failed reply fails it. */
    public final io.reactivex.Single wrapRequest(io.reactivex.Single single) {
        return SingleUtils.wrap(this.handleErrors(single));
    }

    /** A profile update reply unwrapped to its user, as updateProfile does; a failed reply fails it. */
    public final io.reactivex.Single<User> handleProfileResponse(io.reactivex.Single<ObjectResponseWrapper<User>> single) {
        return SingleUtils.wrap(this.handleErrors(single));
    }

    /** Same as sendUpdate: sends the changed user fields, answered to requestCode's callback. */
    public final void update(com.google.gson.JsonObject user, int requestCode) {
        sendUpdate(user, requestCode);
    }

    public final void sendUpdate(com.google.gson.JsonObject user, int requestCode) {
        com.google.gson.JsonObject params = new com.google.gson.JsonObject();
        params.add(this.userKey, user);
        // The request code goes to the callback's constructor, so it is tied to the response sent
        // there.
        this.service.updateProfile(params).enqueue(new UserUpdateCallback(requestCode, this));
    }

    /** Checks the password change response; an unsuccessful one fails the request. */
    public final io.reactivex.functions.Consumer passwordChangeConsumer() {
        return newErrorFallback();
    }

    /**
     * Asks for a phone change (body holds the new phone under phoneKey); the server then sends an
     * SMS code to that phone. The answer reaches the screens under requestCode; an unsuccessful
     * answer is posted as an error.
     */
    public final void requestPhoneChange(com.google.gson.JsonObject body, int requestCode) {
        androidx.fragment.app.l_2.n(requestCode, this.service.changePhoneRx(body).doOnSuccess(successConsumer()));
    }

    /** Sends a profile settings change; the same request as sendUpdate. */
    public final void sendSettings(com.google.gson.JsonObject user, int requestCode) {
        sendUpdate(user, requestCode);
    }
}
