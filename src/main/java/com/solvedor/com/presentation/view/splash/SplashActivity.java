/*
 * Runs the launch screen. onCreate installs the splash, records this activity as current, resets
 * launch flags, binds the logo-and-title layout, registers two result launchers and passes a
 * startup action to the connection guard. That action checks Google Play services and calls
 * initialize, which fetches initialization data and countries on the io scheduler with retries and
 * zips the two. handleDeepLink either opens password reset or calls routeAfterSplash, which
 * restores the session when a token is stored and otherwise opens auth. A restored user goes to
 * UserDataProcessor, which may end in routeUser.
 */
package com.solvedor.com.presentation.view.splash;

import app.socket2.DeferredAction;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import app.base.BaseActivity;

import bindings.ChooseWifiFromDeviceBinding;

import app.installer.report.CallbackDispatcher;

import com.solvedor.com.R;
import com.solvedor.com.application.AppVisibleObserver;
import com.solvedor.com.data.model.Country;
import com.solvedor.com.data.model.initialize.InitializeResponse;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.data.system.PeriodFindLocationConfigAccordingToBatteryService;
import com.solvedor.com.presentation.view.auth.AuthActivity;
import com.solvedor.com.presentation.view.auth.ResetPasswordActivity;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;

import androidx.activity.result.contract.ActivityResultContracts;

import app.dialogs.Dialogs;
import app.dialogs.InternetConnectionGuard;

import dispatch.DispatchRunnable;

import io.reactivex.disposables.Disposable;

import app.home2.HelpMeAlarmRepository;
import app.home2.ListPairCombiner;
import domain.ResponseMapper;
import app.home2.SwitchCallback;
import app.home2.UserRepositoryImpl;

import app.error.UnauthorizedException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.provision.KoinResolver;

import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.home2.ErrorLogger;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import app.prefs.AuthTokenStore;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import app.followme3.FollowMeRepository;
import app.followme3.SettingsRepository;

import kotlin.Lazy;
import kotlin.Unit;

import rxutil.RxUtils;
import io.reactivex.rxkotlin.SubscribersKt;

import app.core.SettingsStore;

import splash.SplashScreenApi31;
import splash.SplashScreenLegacy;

import startup.InitSuccessHandler;
import startup.UserSessionConsumer;
import app.update.VersionCheckAction;

import app.activity.CurrentActivityProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import views.ViewFinder;
import androidx.viewbinding.ViewBindings;

import app.home2.AppConfigCache;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import io.reactivex.schedulers.Schedulers;

public final class SplashActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Set in onCreate only after both the logo view and the title view are found. Both start
     * hidden.
     */
    public ChooseWifiFromDeviceBinding binding;
    /**
     * Registered in onCreate, along with locationPermissionLauncher below. Registration happens
     * before the activity reaches STARTED, which ActivityResultRegistry requires when a lifecycle
     * owner is passed.
     */
    public ActivityResultLauncher<Intent> enableLocationLauncher;
    public ActivityResultLauncher<Intent> locationPermissionLauncher;
    /**
     * Holds the current initialize subscription. initialize disposes any earlier one before
     * replacing it, and onDestroy disposes it, because it is kept outside addDisposable.
     */
    public Disposable initDisposable;
    /**
     * The intent's data URI, captured in onCreate and read by handleDeepLink. It is null when the
     * activity was launched without data.
     */
    public Uri deepLinkUri;

    // Lazy dependency provisions
    public final Lazy analyticsTracker = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AnalyticsTrackerProvider(this, null, null));
    /**
     * Each Lazy calls its provider on the first getValue and keeps the result. Several names
     * differ from the types they hold: activityHolder is CurrentActivityProvider, sessionManager3
     * is UserSocketManager, locationChecker is AuthTokenStore, permissionRequester is
     * InternetConnectionGuard, initService is SettingsRepository, initRepository is
     * UserRepositoryImpl, userRepository is FollowMeRepository, userDataSource is
     * HelpMeAlarmRepository, userValidator is LocationPermissionHelper and settingsStore is
     * LocationServicesGuard.
     */
    public final Lazy activityHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityHolderProvider(this, null, null));
    public final Lazy sessionManager3 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LocationManagerProvider(this, null, null));
    public final Lazy locationChecker = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SessionCheckerProvider(this, null, null));
    public final Lazy permissionRequester = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PermissionCheckerProvider(this, null, null));
    public final Lazy preferences = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesProvider(this, null, null));
    public final Lazy initService = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InitializeServiceProvider(this, null, null));
    public final Lazy initRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UserRepositoryProvider(this, null, null));
    public final Lazy userRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CountryRepositoryProvider(this, null, null));
    public final Lazy userDataSource = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UserMapperProvider(this, null, null));
    public final Lazy userValidator = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UserPreferencesProvider(this, null, null));
    public final Lazy settingsStore = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LanguageStoreProvider(this, null, null));

    /**
     * The app config cache (a Koin single), read by the update dialog to open the store page.
     */
    public final AppConfigCache getAppConfigCache() {
        // Resolves on every call rather than through a Lazy, going straight to the Koin root scope
        // with no qualifier or parameters.
        return (AppConfigCache) ComponentCallbackExtKt.getKoin(this).get_scopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AppConfigCache.class), null, null);
    }

    /**
     * Syncs in a fixed order, and each step starts only when the previous one completes: follow-me
     * updates plus the DeferredAction, then cancelAlarm, then fetchUser. A missing id turns its
     * step into an empty Completable, so a user with neither id goes straight to fetchUser.
     */
    public static final void processUserSession(
            SplashActivity activity,
            User user
    ) {
        Long followMeId = user.getFollowMeId();
        Completable followMeSync;
        if (followMeId != null) {
            Completable followMeUpdates = ((FollowMeRepository) activity.userRepository.getValue()).fetchFollowMeUpdates(followMeId);
            DeferredAction followMeAction = new DeferredAction(activity, followMeId, 2);
            // The DeferredAction runs only after fetchFollowMeUpdates completes. If that fetch
            // fails, the action is skipped and the error flows down the chain.
            followMeSync = followMeUpdates.andThen(new CompletableFromCallable(followMeAction));
        } else {
            followMeSync = CompletableEmpty.INSTANCE;
        }
        Completable alarmSync;
        if (user.getAlarmId() != null) {
            Single alarmRequest = ((HelpMeAlarmRepository) activity.userDataSource.getValue()).cancelAlarm(user.getAlarmId());
            alarmSync = new CompletableFromSingle<>(alarmRequest);
        } else {
            alarmSync = CompletableEmpty.INSTANCE;
        }
        Single finishSessionFetch = followMeSync.andThen(alarmSync)
                .andThen(((UserRepositoryImpl) activity.initRepository.getValue()).fetchUser());

        // The Completable wrapper drops the fetched user, and onErrorComplete turns any failure
        // into completion. As a result, UserSessionConsumer runs with the user passed in once the
        // chain ends, whether or not the syncs succeeded.
        activity.addDisposable(SubscribersKt.subscribeBy(
                new CompletableFromSingle<>(finishSessionFetch).onErrorComplete(),
                error -> { io.reactivex.plugins.RxJavaPlugins.onError(new io.reactivex.exceptions.OnErrorNotImplementedException(error)); return Unit.INSTANCE; },
                new UserSessionConsumer(activity, user)
        ));
    }

    /**
     * Starts the two startup requests and stores their combined subscription in initDisposable.
     * Calling it again cancels any run still in flight first.
     */
    public static final void initialize(SplashActivity activity) {
        // if initialization was on, reset the task
        Disposable previousDisposable = activity.initDisposable;
        if (previousDisposable != null) {
            previousDisposable.dispose();
        }

        // start service calls
        SettingsRepository repository = (SettingsRepository) activity.initService.getValue();
        Single<ObjectResponseWrapper<InitializeResponse>> initializeRequest = repository.service.initialize();
        Single initializeMapped = repository.unwrapObject(initializeRequest)
                .map(new ResponseMapper(repository, 5))
                .observeOn(AndroidSchedulers.mainThread());
        Scheduler ioScheduler = Schedulers.io();
        // retry(3) resubscribes up to three times, so the initialize request is attempted at most
        // four times. The request subscribes on io, and its mapped result is delivered on the main
        // thread.
        Single buildInfo = initializeMapped.subscribeOn(ioScheduler).retry(3L);

        SettingsRepository countriesRepository = (SettingsRepository) activity.initService.getValue();
        Single<ArrayResponseWrapper<Country>> countriesRequest = countriesRepository.service.getCountries();

        // zip emits once both requests succeed, combined by ListPairCombiner.SPLASH_CHECK, and
        // fails if either one fails after its retries. subscribeBy takes the error callback before
        // the success callback, so failures reach InitSuccessHandler and the combined result
        // reaches VersionCheckAction. ErrorLogger logs each failed countries attempt before the
        // retry.
        activity.initDisposable = SubscribersKt.subscribeBy(Single.zip(
                buildInfo,
                countriesRepository.unwrapArray(countriesRequest)
                        .doOnSuccess(new SwitchCallback(countriesRepository, 5))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(ioScheduler)
                        .doOnError(ErrorLogger.DESCRIBE_ERROR)
                        .retry(3L),
                ListPairCombiner.SPLASH_CHECK),

                new InitSuccessHandler(activity),
                new VersionCheckAction(activity)
        );
    }

    /**
     * finish removes the splash from the back stack, so Back from the auth screen does not return
     * here.
     */
    public final void navigateToAuth() {
        startActivity(new Intent(this, AuthActivity.class));
        finish();
    }

    /**
     * Opens the dashboard when isReadyForDashboard is true and forwards every extra that launched
     * the splash. Otherwise it falls back to the auth screen.
     */
    public final void routeUser(User user) {
        if (user.isReadyForDashboard()) {
            final Intent intent = new Intent(this, DashboardActivity.class);
            final Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                intent.putExtras(bundle);
            }

            startActivity(intent);
            finish();
        } else {
            navigateToAuth();
        }
    }

    /**
     * Continues the start after the enable-location screen returns, whatever it returned: the
     * deep link, else the normal routing.
     */
    public final void continueLaunch() {
        handleDeepLink();
    }

    /**
     * A stored auth token leads to restoreSession; without one the user goes to the auth screen.
     */
    public final void routeAfterSplash() {
        if (((AuthTokenStore) locationChecker.getValue()).hasAuthToken()) {
            restoreSession();
        } else {
            navigateToAuth();
        }
    }

    /**
     * A URI with at least three path segments is read as a reset-password link, with segment 1 as
     * the token and segment 2 as the organization id; segment 0 is not checked. For the path
     * /reset/tok/7, the token is tok and the organization is 7. Any other URI, or no URI, goes to
     * routeAfterSplash.
     */
    public final void handleDeepLink() {
        Uri uri = this.deepLinkUri;
        if (uri != null) {
            List<String> pathSegments = uri.getPathSegments();
            if (pathSegments.size() >= 3) {
                final Intent resetPasswordIntent = new Intent(this, ResetPasswordActivity.class);
                // NEW_TASK together with CLEAR_TASK makes the reset-password screen the root of a
                // fresh task and removes what was in the old one.
                resetPasswordIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                resetPasswordIntent.putExtra("extra_deep_link_organization_id", pathSegments.get(2));
                resetPasswordIntent.putExtra("extra_deep_link_token", pathSegments.get(1));
                startActivity(resetPasswordIntent);
                finish();
            } else {
                routeAfterSplash();
            }
        } else {
            routeAfterSplash();
        }
    }

    /**
     * Loads the user with up to five retries, six attempts in all. Success goes to
     * UserDataProcessor, and the subscription is added through addDisposable.
     */
    public final void restoreSession() {
        Single userRequest = ((UserRepositoryImpl) initRepository.getValue()).fetchUser().retry(5L);
        final UserDataProcessor successHandler = new UserDataProcessor(this);

        final class LoadErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Throwable it = (Throwable) o1;
                // After the retries, an UnauthorizedException goes to the session handler's
                // onUnauthorized. Any other failure shows the localized user_id_is_not_found
                // message.
                if (it instanceof UnauthorizedException) {
                    SplashActivity activity = SplashActivity.this;
                    int code = SplashActivity.DEFAULT_CODE;
                    activity.getSessionHandler().onUnauthorized(activity);
                } else {
                    BaseActivity activity = SplashActivity.this;
                    int code = SplashActivity.DEFAULT_CODE;
                    Dialogs.showMessage(activity, null, activity.getSessionManager().getLocalizedString("user_id_is_not_found"), false, new DispatchRunnable(activity, 14));
                }

                return Unit.INSTANCE;
            }

            public LoadErrorHandler() {
                super(1);
            }
        }

        Disposable disposable = SubscribersKt.subscribeBy(
                userRequest,
                new LoadErrorHandler(),
                successHandler
        );

        addDisposable(disposable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        (Build.VERSION.SDK_INT >= 31 ? new SplashScreenApi31(this) : new SplashScreenLegacy(this)).install();

        super.onCreate(savedInstanceState);

        final CurrentActivityProvider currentActivityHolder = (CurrentActivityProvider) activityHolder.getValue();
        // The WeakReference lets the holder point here without keeping this activity alive after
        // it is destroyed.
        currentActivityHolder.currentActivity = new WeakReference<>(this);

        if (getIntent().getBooleanExtra("extra_exit", false)) {
            finish();
        }

        // Resets the rebooted flag and sets justLaunched on every creation of this screen, before
        // the layout is built.
        KoinResolver.putBoolean(((SettingsStore) preferences.getValue()).prefs, "sfty.property.is_device_rebooted", false);

        ((SettingsStore) preferences.getValue()).setJustLaunched(true);

        getWindow().setBackgroundDrawable(null);

        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        FrameLayout layout = (FrameLayout) view;
        // Tracks which id is being looked up, so the exception at the end names the missing view.
        // If the logo is found but the title is not, the message names activity_splash_title.
        int missingViewId = R.id.activity_splash_image_logo;
        ImageView logoView = (ImageView) ViewBindings.findChildViewById(view, R.id.activity_splash_image_logo);
        if (logoView != null) {
            missingViewId = R.id.activity_splash_title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.activity_splash_title);
            if (titleView != null) {
                binding = new ChooseWifiFromDeviceBinding(layout, layout, logoView, titleView, 1);
                setContentView(layout);

                ((ImageView) binding.logo).setVisibility(View.GONE);
                ((TextView) binding.title).setVisibility(View.GONE);

                deepLinkUri = getIntent().getData();

                // Both launchers use fixed keys with this activity as lifecycle owner, so the
                // registry drops them when the activity is destroyed.
                enableLocationLauncher = getActivityResultRegistry().register("enable_location", this, new ActivityResultContracts.StartActivityForResult(), new SwitchCallback(this, 13));
                locationPermissionLauncher = getActivityResultRegistry().register("location_permission", this, new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 17));

                final class StartupAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        SplashActivity activity = SplashActivity.this;
                        int code = SplashActivity.DEFAULT_CODE;
                        // The location service starts only while the app visible observer reports
                        // started.
                        if (activity.getAppVisibleObserver().started) {
                            activity.startService(new Intent(activity,
                                    PeriodFindLocationConfigAccordingToBatteryService.class));
                        }
                        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
                        int status = availability.isGooglePlayServicesAvailable(activity, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
                        // A status of 0 means Play services are available. A user-resolvable
                        // problem shows the Play services dialog with request code 9000, and any
                        // other problem finishes the activity. In every case, initialize is called
                        // next.
                        if (status != 0) {
                            if (availability.isUserResolvableError(status)) {
                                Dialog dialog = availability.getErrorDialog(activity, status, 9000);
                                if (dialog != null) {
                                    dialog.show();
                                }
                            } else {
                                activity.finish();
                            }
                        }
                        SplashActivity.initialize(SplashActivity.this);
                        return Unit.INSTANCE;
                    }

                    public StartupAction() {
                        super(0);
                    }
                }
                ((InternetConnectionGuard) permissionRequester.getValue()).checkConnectionAndRun(new StartupAction());
                // The return skips the missing-view exception below, which is reached only when
                // one of the lookups above found nothing.
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // initDisposable is kept outside addDisposable, so it is disposed here to stop any startup
        // request still running.
        Disposable disposable = this.initDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

}
