/*
 * Holds the state of the phone sign-in flow around one AuthUser, which is restored from a cache
 * file when the view model is built and handed back to the cache when it is cleared. A country and
 * phone number lead to an SMS code. fetchLocation reads the code automatically, or the user types
 * it, and verifyCode then signs in a registered user or validates the code for a new one. After
 * sign-in, checkLocationAndLoad connects the socket and walks the permission and location-service
 * checks, ending in refreshLocation. Screens follow navigation, errorEvent, smsSentEvent and
 * isLoading2. Requests started by fetchLocation and verifyCode are kept in disposables, which
 * onCleared disposes.
 */
package auth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;
import app.auth.AuthRepository;
import app.base.CountrySelector;
import app.dao.CountryDao;
import app.installer.LocationPermissionHelper;
import app.installer.LocationSelectedAction;
import app.installer.UserSocketManager;
import app.livedata.OneShotLiveData;
import app.navigation2.EventVisitable;
import app.permissions.LocationServicesGuard;
import app.sms.SmsRetrieverProvider;
import app.ui.navigation.DeviceOfflineAction;
import app.ui.navigation.LocationGate;
import app.ui.navigation.ShowDeviceListFragmentAction;
import authcache.AuthUserCache;
import com.solvedor.com.data.model.Country;
import com.solvedor.com.data.model.auth.AuthUser;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.navigation.NavigationLiveData;
import followme.ui.BaseViewModel;
import followme.ui.FollowMeSelector;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AuthViewModel extends BaseViewModel {

    /**
     * Created on the first fetchLocation call and reused by every later call.
     */
    public SmsRetrieverProvider locationProvider;
    /**
     * The running SMS retrieval started by fetchLocation; a new fetch cancels it, and a retrieval
     * timeout drops it.
     */
    public io.reactivex.disposables.Disposable locationDisposable;
    /**
     * The running code check. verifyCode cancels the previous one before starting another, so only
     * the latest code's answer arrives.
     */
    public io.reactivex.disposables.Disposable codeDisposable;
    /**
     * Holds the SMS code request made by PhoneVerifyViewModel.resendCode, which removes the
     * previous request on each resend.
     */
    public io.reactivex.disposables.Disposable countryDisposable;
    public io.reactivex.disposables.Disposable socketDisposable;
    public io.reactivex.disposables.Disposable fetchDisposable;
    public io.reactivex.disposables.Disposable timerDisposable;
    /**
     * The signed-in user, set by the login callbacks before checkLocationAndLoad runs.
     * refreshLocation and the location actions read its ids without a null check, so it must be
     * set first.
     */
    public User loggedUser;
    public final NavigationLiveData<EventVisitable<?>> navigation;
    public final OneShotLiveData<Throwable> errorEvent;
    public final OneShotLiveData<AuthActivityInjector> activityEvents;
    public final OneShotLiveData<Boolean> smsSentEvent;
    /**
     * Set by ErrorHandler when the server answers with error code 24. The next validated code
     * reads and clears it in one step, so the name and email are carried over only once.
     */
    public final AtomicBoolean needsFieldFill;
    /**
     * true while a request wrapped by LoadingTransformer runs, false again after its success or
     * error; it starts false.
     */
    public final MutableLiveData<Boolean> isLoading2;
    /**
     * The AuthUser being filled in during sign-in. After the constructor it holds either the
     * cached user or a new empty one.
     */
    public final MutableLiveData<AuthUser> authUser;
    /**
     * Derived from authUser through FollowMeSelector.AUTH_USER_ID and recomputed whenever authUser
     * is set while it is observed.
     */
    public final LiveData<Country> selectedCountry;
    /**
     * Weak references, so a screen's launcher is not kept alive by the view model. Both start
     * empty, and a null from get() is passed on as it is.
     */
    public WeakReference<androidx.activity.result.ActivityResultLauncher<Intent>> locationLauncher;
    public WeakReference<androidx.activity.result.ActivityResultLauncher<Intent>> permissionLauncher;
    /**
     * Decides what onCleared hands to the cache. UserLoadedHandler turns it off once the user is
     * loaded, and null is passed instead of the AuthUser.
     */
    public boolean saveOnClear;
    public final AuthUserCache authUserDataSource;
    public final CountryDao countryDao;
    public final AuthRepository authWebSource;
    public final UserSocketManager commonSocketUseCase;
    public final LocationPermissionHelper locationUseCase;
    public final LocationServicesGuard locationChecker;
    /**
     * Holds requests added by addDisposable2 and fetchLocation; onCleared disposes every one still
     * held.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final Context context;
    public String phoneNumber;
    public String phoneCode;
    /** The progress flag AuthActivity observes; the same live data as isLoading2. */
    public MutableLiveData<Boolean> screenEvents;
    /** The errors AuthActivity shows; the same live data as errorEvent. */
    public OneShotLiveData<Throwable> resultEvents;

    public AuthViewModel(Context context, AuthUserCache authUserDataSource,
                         CountryDao countryDao, AuthRepository authWebSource,
                         UserSocketManager commonSocketUseCase,
                         LocationPermissionHelper locationUseCase,
                         LocationServicesGuard locationChecker) {
        super();
        this.context = context;
        this.authUserDataSource = authUserDataSource;
        this.countryDao = countryDao;
        this.authWebSource = authWebSource;
        // repository and authWebSource are one object, so the sign-up binding and the login code
        // use the same source.
        this.repository = authWebSource;
        this.commonSocketUseCase = commonSocketUseCase;
        this.locationUseCase = locationUseCase;
        this.locationChecker = locationChecker;
        this.needsFieldFill = new AtomicBoolean(false);
        this.isLoading2 = new MutableLiveData<>();
        this.navigation = new NavigationLiveData<>();
        this.errorEvent = new OneShotLiveData<>();
        this.activityEvents = new OneShotLiveData<>();
        this.smsSentEvent = new OneShotLiveData<>();
        this.screenEvents = this.isLoading2;
        this.resultEvents = this.errorEvent;
        this.authUser = new MutableLiveData<>();
        this.locationLauncher = new WeakReference<>(null);
        this.permissionLauncher = new WeakReference<>(null);
        this.selectedCountry = Transformations.map(authUser, (kotlin.jvm.functions.Function1) FollowMeSelector.AUTH_USER_ID::apply);
        // By default onCleared hands the current AuthUser to the cache.
        this.saveOnClear = true;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // Restore the cached AuthUser, if there is one
        AuthUser cachedUser;
        try {
            // The file lives in the data source's cache directory. A missing file raises
            // FileNotFoundException, which is an IOException, so a first start ends with a new
            // empty AuthUser.
            File cacheDir = authUserDataSource.context.getCacheDir();
            File file = new File(cacheDir, "auth_user_cache_file");
            FileInputStream stream = new FileInputStream(file);
            // A stored object whose class can't be resolved also falls back to null and so to a
            // new AuthUser.
            cachedUser = (AuthUser) new ObjectInputStream(stream).readObject();
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
            cachedUser = null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            cachedUser = null;
        }
        if (cachedUser == null) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("AuthUser wasn't stored. Set new AuthUser");
            authUser.setValue(new AuthUser());
        } else {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("AuthUser was restored. " + cachedUser);
            authUser.setValue(cachedUser);
        }
        // Starts not loading, so no progress shows until a request subscribes.
        isLoading2.setValue(false);
        CountrySelectionListener listener = new CountrySelectionListener(this);
        // Koin must be started before this view model is built; otherwise the constructor throws
        // IllegalStateException.
        org.koin.core.Koin koinContext = org.koin.core.context.KoinContextHandler.INSTANCE.getOrNull();
        if (koinContext == null) {
            throw new IllegalStateException("No Koin Context configured. Please use startKoin or koinApplication DSL. ");
        }
        org.koin.core.Koin koin = koinContext;
        // The selector gets the listener and the cached user's country. With nothing cached that
        // country is null, even though authUser now holds a fresh AuthUser.
        CountrySelectorParameters parameters = new CountrySelectorParameters(listener, cachedUser);
        // The root scope builds the CountrySelector with these parameters, and its country picks
        // come back through the listener to setCountry.
        koin.get_scopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CountrySelector.class), null, parameters);
    }

    /**
     * Runs after the location checks pass. It selects the user's location, then loads the alarm,
     * then refreshes the user, and each step starts only after the one before completes. user must
     * not be null, since its ids are read directly.
     */
    public static final void refreshLocation(AuthViewModel viewModel, User user) {
        LocationPermissionHelper useCase = viewModel.locationUseCase;
        Long locationId = user.getLocationId();
        io.reactivex.Completable selectLocation;
        // Without a location id this step is an empty Completable, which completes at once; the
        // alarm step below works the same way.
        if (locationId != null) {
            io.reactivex.Completable select = useCase.locationRepository.select(locationId);
            LocationSelectedAction action = new LocationSelectedAction(useCase, locationId, 0);
            // LocationSelectedAction runs only after the selection completes.
            selectLocation = select.andThen(io.reactivex.Completable.fromAction(action));
        } else {
            selectLocation = io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE;
        }
        io.reactivex.Completable loadAlarm;
        if (user.getAlarmId() != null) {
            io.reactivex.Single alarm = useCase.alarmRepository.load(user.getAlarmId());
            // The loaded alarm itself is dropped; only the load's completion or error carries on.
            loadAlarm = new io.reactivex.internal.operators.completable.CompletableFromSingle<>(alarm);
        } else {
            loadAlarm = io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE;
        }
        // Example: a user with location 7 and no alarm selects 7, runs the action, skips the alarm
        // and then refreshes.
        io.reactivex.Single chain = selectLocation.andThen(loadAlarm).andThen(useCase.userRepository.refresh());
        // onErrorComplete turns any failure in the chain into completion, so
        // LocationRefreshCompletion sends LocationGate after both success and failure.
        viewModel.addDisposable(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(new io.reactivex.internal.operators.completable.CompletableFromSingle<>(chain).onErrorComplete(), e -> { io.reactivex.plugins.RxJavaPlugins.onError(new io.reactivex.exceptions.OnErrorNotImplementedException(e)); return kotlin.Unit.INSTANCE; }, new LocationRefreshCompletion(viewModel)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // With saveOnClear off, null is passed to saveUser instead of the AuthUser; the save
        // happens before the requests are cancelled.
        authUserDataSource.saveUser(saveOnClear ? authUser.getValue() : null);
        // Cancels every request still held in disposables.
        disposables.dispose();
    }

    /** The running sign-up request; a new sign-up tap disposes it first. */
    public io.reactivex.disposables.Disposable signUpDisposable;

    /** The login web source (authWebSource), under the name the sign-up binding uses. */
    public final AuthRepository repository;

    /**
     * Disposes a request started earlier through addDisposable and drops it from the view model's
     * set. null is ignored.
     */
    public final void dispose(io.reactivex.disposables.Disposable disposable) {
        // compositeDisposable is the inherited set, separate from disposables, which
        // removeDisposable and addDisposable2 use.
        if (disposable != null) {
            compositeDisposable.remove(disposable);
            disposable.dispose();
        }
    }

    /**
     * Adds to this class's own set, which removeDisposable takes from and onCleared disposes.
     */
    public final void addDisposable2(io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    /** The running password login; a new login drops it first. */
    public io.reactivex.disposables.Disposable loginDisposable;

    /** The same as removeDisposable, under the name the login click uses. */
    public final void clearDisposable(io.reactivex.disposables.Disposable disposable) {
        removeDisposable(disposable);
    }

    /** The login web source (authWebSource). */
    public final AuthRepository getAuthRepository() {
        return authWebSource;
    }

    /** The same as getFullPhone(). */
    public final String fullPhone() {
        return getFullPhone();
    }

    /** The errors the auth screens show; the same live data as errorEvent. */
    public final OneShotLiveData<Throwable> getErrors() {
        return errorEvent;
    }

    /** Every stored country, read from countryDao, for the country picker. */
    public final LiveData<java.util.List<Country>> getCountries() {
        // findAll runs at once on the calling thread. The live data holds that one snapshot and is
        // not updated afterwards.
        MutableLiveData<java.util.List<Country>> countries = new MutableLiveData<>();
        countries.setValue(countryDao.findAll());
        return countries;
    }

    /** The full phone number, as the tutorials download service is given it. */
    public final String getPhone() {
        return getFullPhone();
    }

    /** Closes the dialog that is showing, after the screen started for request 32744 returns. */
    public final void dismissCurrent() {
        app.dialogs.Dialogs.dismissCurrent();
    }

    /**
     * Back from the location settings or the app details screen: the location permission is
     * checked again, which leads on as in checkLocationAndLoad.
     */
    public final void handleActivityResult() {
        locationUseCase.requestLocationPermission(new WeakReference<>(new LocationCheckCallback()));
    }

    /**
     * Passes "+", the country prefix and the phone number, in that order, to a5.b_2.m.
     */
    public final String getFullPhone() {
        AuthUser user = authUser.getValue();
        String phone = "";
        Country country;
        String code;
        // The assignments inside the condition stop at the first null. A missing AuthUser, country
        // or prefix gives an empty prefix, and a missing number below gives an empty number.
        if (user == null || (country = user.getCountry()) == null || (code = country.getPrefix()) == null) {
            code = "";
        }
        if (user != null) {
            String number = user.getPhoneNumber();
            if (number != null) {
                phone = number;
            }
        }
        return a5.b_2.m("+", code, phone);
    }

    /**
     * Connects the socket first. The permission path is taken only when locationUseCase finds an
     * address for loggedUser; otherwise a LocationGate goes straight to navigation.
     */
    public final void checkLocationAndLoad() {
        commonSocketUseCase.connect();
        if (locationUseCase.hasUserAddress(loggedUser)) {
            // The callback receives the permission result; LocationCheckCallback decides what
            // follows.
            locationUseCase.requestLocationPermission(new WeakReference<>(new LocationCheckCallback()));
        } else {
            navigation.p(new LocationGate());
        }
    }

    /**
     * CompositeDisposable.remove also disposes what it removes, so this cancels a running request.
     * A null or unknown disposable does nothing.
     */
    public final void removeDisposable(io.reactivex.disposables.Disposable disposable) {
        if (disposable != null) {
            disposables.remove(disposable);
        }
    }

    /**
     * Changes the held AuthUser in place and sets the same object again, so observers,
     * selectedCountry included, see the change. With no AuthUser nothing happens. setValue must be
     * called on the main thread.
     */
    public final void setCountry(Country country) {
        AuthUser user = authUser.getValue();
        if (user != null) {
            user.setCountry(country);
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("Set country for AuthUser. " + user);
            authUser.setValue(user);
        }
    }

    /**
     * Records the code on the held AuthUser and cancels any earlier check. It then signs in when
     * the user is registered, or validates the code otherwise. The held AuthUser must exist, or
     * checkNotNull throws. code may be null when an SMS had no digits.
     */
    public final void verifyCode(String code) {
        final AuthViewModel viewModel = this;
        AuthUser current = viewModel.authUser.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(current);
        current.setSmsCode(code);
        removeDisposable(codeDisposable);
        AuthUser user = viewModel.authUser.getValue();
        io.reactivex.disposables.Disposable disposable;
        // A null AuthUser here also takes the validation path.
        if (user != null && user.isRegistered()) {
            AuthRepository authRepository = viewModel.authWebSource;
            String fullPhone = getFullPhone();
            // The sign-in body is a JSON object holding the full phone from getFullPhone and the
            // code.
            com.google.gson.JsonObject object = new com.google.gson.JsonObject();
            object.addProperty("phone", fullPhone);
            object.addProperty("code", code);

            // Keeps the signed-in user for the location steps, then starts them.
            final class LoginSuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                LoginSuccessCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object result) {
                    User loggedIn = (User) result;
                    viewModel.loggedUser = loggedIn;
                    viewModel.checkLocationAndLoad();
                    return kotlin.Unit.INSTANCE;
                }
            }

            // LoadingTransformer shows progress while the request runs and delivers the result on
            // the main thread. Errors reach errorEvent through ErrorPostFunction.
            disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(authRepository.signIn(object).compose(new LoadingTransformer(viewModel)), new ErrorPostFunction(viewModel.errorEvent), new LoginSuccessCallback());
        } else {
            final class LoginErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                LoginErrorCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object throwable) {
                    Throwable it = (Throwable) throwable;
                    viewModel.errorEvent.n(it);
                    return kotlin.Unit.INSTANCE;
                }
            }

            // Merges the server's AuthUser with the one being filled in. The country, phone, code
            // and both flags are always taken from the old object. Name and email are taken from
            // it only when needsFieldFill was set and the new value is empty.
            final class CodeValidatedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                CodeValidatedCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object authUser) {
                    AuthUser it = (AuthUser) authUser;
                    AuthUser oldAuthUser = viewModel.authUser.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(oldAuthUser);
                    it.setCountry(oldAuthUser.getCountry());
                    it.setPhoneNumber(oldAuthUser.getPhoneNumber());
                    it.setSmsCode(oldAuthUser.getSmsCode());
                    it.setPasswordSet(oldAuthUser.isPasswordSet());
                    it.setRegistered(oldAuthUser.isRegistered());
                    // getAndSet clears the flag as it reads it, so a later validation does not
                    // fill the fields again.
                    if (viewModel.needsFieldFill.getAndSet(false)) {
                        if (TextUtils.isEmpty(it.getFirstName())) {
                            it.setFirstName(oldAuthUser.getFirstName());
                        }
                        if (TextUtils.isEmpty(it.getLastName())) {
                            it.setLastName(oldAuthUser.getLastName());
                        }
                        if (TextUtils.isEmpty(it.getEmail())) {
                            it.setEmail(oldAuthUser.getEmail());
                        }
                    }
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("Set new AuthUSer. Cause: sms code validated. " + it);
                    // The merged user replaces the held one, and then the device list is shown.
                    viewModel.authUser.postValue(it);
                    viewModel.navigation.p(new ShowDeviceListFragmentAction());
                    return kotlin.Unit.INSTANCE;
                }
            }

            // Validation uses the same full phone as sign-in, with the code as a separate
            // argument.
            disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(authWebSource.validateCode(getFullPhone(), code).compose(new LoadingTransformer(viewModel)), new LoginErrorCallback(), new CodeValidatedCallback());
        }
        // Kept so the next verifyCode can cancel it, and added to disposables so onCleared cancels
        // it too.
        codeDisposable = disposable;
        addDisposable2(disposable);
    }

    /**
     * Listens for the verification SMS after cancelling any earlier listener. A message goes to
     * SmsConsumer kind 1, which pulls out the code and calls verifyCode. Errors go to
     * LoadingConsumer kind 1, where a timeout only drops the subscription.
     */
    public final void fetchLocation() {
        removeDisposable(locationDisposable);
        if (locationProvider == null) {
            locationProvider = new SmsRetrieverProvider(context);
        }
        SmsRetrieverProvider smsRetrieverProvider = locationProvider;
        kotlin.jvm.internal.Intrinsics.checkNotNull(smsRetrieverProvider);
        io.reactivex.disposables.Disposable disposable = smsRetrieverProvider.retrieveCode().subscribe(new SmsConsumer(this, 1), new LoadingConsumer(this, 1));
        locationDisposable = disposable;
        disposables.add(disposable);
    }

    /**
     * Receives a Boolean from requestLocationPermission. On true, locationChecker gets
     * LocationServiceStarter and LocationRefresher as its two actions, along with the permission
     * launcher. On false, DeviceOfflineAction gets LocationRetry and the location launcher. Either
     * launcher may be null when its weak reference is empty.
     */
    private final class LocationCheckCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

        @Override
        public Object invoke(Object isLocationEnabled) {
            if ((Boolean) isLocationEnabled) {
                locationChecker.check(new LocationServiceStarter(AuthViewModel.this),
                        new LocationRefresher(AuthViewModel.this), permissionLauncher.get());
            } else {
                navigation.n(new DeviceOfflineAction(new LocationRetry(AuthViewModel.this), (androidx.activity.result.ActivityResultLauncher) locationLauncher.get()));
            }
            return kotlin.Unit.INSTANCE;
        }

        LocationCheckCallback() {
            super(1);
        }
    }

    /** Goes on once the user is signed in: checks the location, then loads the user's data. */
    public final void confirm() {
        checkLocationAndLoad();
    }
}
