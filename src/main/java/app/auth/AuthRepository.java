package app.auth;

import android.content.Context;

import api.AccountApi;
import app.core.UserSyncWriter;
import app.home2.DispatchingCallback;
import app.home2.LocalizedKeyResolver;
import app.home2.SwitchCallback;
import app.prefs.AuthTokenStore;
import kotlin.jvm.internal.Intrinsics;
import app.tickets3.MappingFunction;
import com.google.gson.JsonObject;
import com.solvedor.com.data.model.auth.AuthUser;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.user.User;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import json.HashCombiner;
import io.reactivex.internal.operators.mixed.ObservableConcatMapCompletable;
import io.reactivex.internal.util.ErrorMode;
import io.reactivex.internal.operators.observable.ObservableMap;
import app.prefs.AppPreferencesSource;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleCreate;
import tasks.SubscribeAction;

/**
 * Login, password checks and SMS phone verification. Failure codes are turned into exceptions by
 * BaseRepository.
 */
public final class AuthRepository extends BaseRepository {
    public final Context context;
    public final UserSyncWriter userStorage;
    public final AuthTokenStore authTokenStorage;
    public final AppPreferencesSource appPref;
    public final AccountApi authWebService;
    /**
     * Updated by DeviceTokenContinuation when a non-null token arrives. It stays null until then.
     */
    public String deviceToken;
    /** The preferences that hold the last known location (appPref), read by the sign-up request. */
    public final AppPreferencesSource locationSource;

    public AuthRepository(
            Context context,
            LocalizedKeyResolver stringRepository,
            AccountApi authWebService,
            AppPreferencesSource appPref,
            AuthTokenStore authTokenStorage,
            UserSyncWriter userStorage) {
        // super must come first, so the base class stores stringRepository before the null checks
        // below run.
        super(stringRepository);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(authWebService, "authWebService");
        Intrinsics.checkNotNullParameter(appPref, "appPref");
        Intrinsics.checkNotNullParameter(authTokenStorage, "authTokenStorage");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        this.context = context;
        this.authWebService = authWebService;
        this.appPref = appPref;
        this.locationSource = appPref;
        this.authTokenStorage = authTokenStorage;
        this.userStorage = userStorage;
    }

    /**
     * The sign-up request body with the device token added (deferRequest); the account call itself
     * is flat-mapped onto it by the caller.
     */
    public final Single<JsonObject> register(JsonObject request) {
        return deferRequest(request);
    }

    /** Unwraps the response of a request, failing on an error response (handleErrors). */
    public final Single wrapRequest(Single single) {
        return handleErrors(single);
    }

    public final Single<JsonObject> deferRequest(JsonObject params) {
        SubscribeAction subscribeAction = new SubscribeAction(this, params, 10);
        return new SingleCreate<>(subscribeAction);
    }

    /**
     * The first consumer sees each emitted response, and the remaining handlers are no-ops.
     */
    public final Completable validatePassword(String password) {
        JsonObject json = HashCombiner.jsonOf("password", password);
        Observable<ObjectResponseWrapper<Void>> observable = this.authWebService.validatePassword(json);
        Consumer consumer = newErrorFallback();
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        Observable source = observable.doOnNext(consumer);
        MappingFunction mappingFunction = MappingFunction.mapper11;
        // Guards the capacity hint of 2 that is passed to ConcatMapCompletable below.
        ObjectHelper.verifyPositive(2, "capacityHint");
        return new ObservableConcatMapCompletable<>(source, mappingFunction, ErrorMode.IMMEDIATE, 2);
    }

    /**
     * Confirms the signed-in user's password (code) before a protected action such as unlinking a
     * device; the same request as validatePassword.
     */
    public final Completable verifyCode(String code) {
        return validatePassword(code);
    }

    /**
     * Emits -1 for code 0, 3 for code 11, or 4 for any other code, using LoginResultMapper index
     * 1.
     */
    public final Observable<Integer> verifyPassword(String password) {
        return checkPassword(password);
    }

    /**
     * Emits -1 for code 0, 3 for code 11, or 4 for any other code, using LoginResultMapper index
     * 1.
     */
    public final Observable<Integer> checkPassword(String password) {
        JsonObject json = HashCombiner.jsonOf("password", password);
        Observable<ObjectResponseWrapper<Void>> observableValidatePassword = this.authWebService.validatePassword(json);
        Consumer consumer1 = newErrorFallback();
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        Observable observable = observableValidatePassword.doOnNext(consumer1);
        LoginResultMapper loginResultMapper = new LoginResultMapper(this, 1);
        return new ObservableMap<>(observable, loginResultMapper);
    }

    public final Single<User> signIn(JsonObject request) {
        // Adds the field to the caller's own JsonObject, so the object passed in is changed.
        request.addProperty("device_type", "android");
        Single<JsonObject> single = deferRequest(request);
        // Index 0 makes the login call through loginV1. handleErrors then runs on its result, and
        // the callback is attached last.
        LoginResultMapper loginResultMapper = new LoginResultMapper(this, 0);
        Single single2 = handleErrors(new SingleFlatMap<>(single, loginResultMapper));
        SwitchCallback callback = new SwitchCallback(this, 3);
        return new SingleDoOnSuccess<>(single2, callback);
    }

    /**
     * A login through /api/login (body as the caller built it) that stores nothing; the sign-in
     * screens call signIn, which also adds device_type and stores the user and the token.
     */
    public final Single<User> login(JsonObject request) {
        // The device token is added first, then /api/login is called through AuthResponseMapper
        // index 1 and the wrapped user is unwrapped.
        return deferRequest(request).flatMap(new AuthResponseMapper(this, 1)).map(responseMapper());
    }

    /**
     * flatMap step of the logout: a successful logout reply is passed on, so the session is then
     * cleared by the success handler (SessionCleaner); a failed reply fails the chain instead.
     */
    public final io.reactivex.functions.Function<ObjectResponseWrapper, Single<ObjectResponseWrapper>> clearSessionAction() {
        return response -> isSuccess(response) ? Single.just(response) : Single.<ObjectResponseWrapper>error(toException(response));
    }

    /**
     * Unwraps a response's data, failing on a non-success code (same as mapResponseData).
     */
    public final io.reactivex.functions.Function responseMapper() {
        return mapResponseData();
    }

    public final Single<AuthUser> requestSmsCode(String number) {
        JsonObject json = HashCombiner.jsonOf("phone", number);
        json.addProperty("sms", Boolean.TRUE);
        // Unwrapped by mapResponseData, so a non-success code fails the single with an exception.
        return authWebService.validatePhone(json).map(mapResponseData());
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public final <T> io.reactivex.SingleTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The name AuthViewModel uses for verifySmsCode.
     */
    public final Single<AuthUser> validateCode(String number, String code) {
        return verifySmsCode(number, code);
    }

    public final Single<AuthUser> verifySmsCode(String number, String code) {
        JsonObject json = new JsonObject();
        json.addProperty("phone", number);
        json.addProperty("code", code);
        // Unwrapped the same way as requestSmsCode.
        return authWebService.registerInvitation(json).map(mapResponseData());
    }

    /**
     * The account web service; ClickDispatcher reaches it under this name.
     */
    public final AccountApi getService() {
        return authWebService;
    }

    /**
     * Unwraps a response wrapper into its data, failing on a non-success code (mapResponseData).
     */
    public final io.reactivex.functions.Function requestTransformer() {
        return mapResponseData();
    }
}
