/*
 * Runs the dashboard screen: it inflates the layout and checks each required view by hand, then
 * shows a ViewPager2 of dashboard pages with a linked TabLayout. The screen is tied to three Koin
 * view models (HomeViewModel, FollowMeViewModel, ContactsViewModel), each created on its getter's
 * first call. onCreate merges the loading, error, navigation and effect sources of the page and
 * follow-me view models through MediatorLiveData and sets the click listeners. onResume reloads
 * homes and incidents, starts LocationService for a signed-in user and picks the follow-me state,
 * while onActivityResult chains the agreement, pin-code and home flows. binding is set in onCreate
 * and each later read throws if that has not happened; mainHandler2 runs every delayed task on the
 * main thread.
 */
package com.solvedor.com.presentation.view.dashboard;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.l0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import analytics.AnalyticsTracker;
import app.nav.args.TimestampArgs;
import app.base.BaseActivity;
import app.base.BooleanObserver;
import app.base.DeferredAction;
import app.dashboard.callbacks.DashboardActionClickListener;
import app.dashboard.callbacks.DashboardDataObserver;
import app.dashboard.callbacks.DashboardEffect;
import app.dashboard.callbacks.DashboardNavClickListener;
import app.dashboard.callbacks.DashboardObserver;
import app.dashboard.callbacks.DashboardObserver2;
import app.dashboard.callbacks.DashboardPagerAdapter;
import app.dashboard.callbacks.DashboardRunnable;
import callbacks.ExitConfirmCallback;
import app.dashboard.callbacks.FollowMeRunnable;
import app.dashboard.callbacks.InstallerPage;
import app.dashboard.callbacks.LiveDataEventForwarder;
import app.dashboard.callbacks.LocationPermissionClickListener;
import app.dashboard.callbacks.NavigationErrorObserver;
import app.dashboard.callbacks.PushActionRunnable;
import app.dashboard.callbacks.SftyNowPage;
import app.dashboard.callbacks.StateForwardingObserver;
import app.dashboard.callbacks.WindowInsetsConsumer;
import app.card.CardActions;
import app.card.InviteListener;
import app.home2.GsonFactory;
import app.home2.HomeRepository;
import data.RepositoryFunction;
import app.home2.SharedInstanceHolder;
import app.home2.UserRepositoryImpl;
import app.binding.IncidentTabsBinding;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.dialogs.DialogPresenterBase;
import app.dialogs.Dialogs;
import app.dialogs.StopFollowMeDialog;
import app.dispatch.CallbackDispatcher2;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.ui3.FollowOtherDialog;
import app.followme3.FollowMeRepository;
import app.followme3.UserRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.provision.ProvisionUtils;
import app.home.HomeWebSource;
import kotlin.Lazy;
import kotlin.Unit;
import mappers.ResultMapper;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import adapter.ItemDelegate;
import permissions.PermissionRequest;
import app.permissions.LocationServicesGuard;
import prompts.LocationDisabledDialog;
import app.push.PushListener;
import app.push.PushRouter;
import io.reactivex.Single;
import resutil.ResourceHelper;
import kotlin.jvm.internal.Lambda;
import rx.RxSchedulers;
import app.core.SettingsStore;
import app.ui.SnackbarFactory;
import startup.ContextSetup;
import io.reactivex.rxkotlin.SubscribersKt;
import tasks.ScrollToPageTask;
import app.common.ListenerRegistry;
import app.dao.LocalizedStringDao;
import app.home4.ContactsViewModel;
import app.home4.EmptyAction;
import app.home4.ErrorPoster;
import app.home4.LocationPermissionHandler;
import app.home4.FollowMeViewModel;
import app.home4.HomeViewModel;
import viewmodels.IgnoreResult;
import app.home4.ThrowableForwarder;
import views.ViewFinder;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.solvedor.com.R;
import com.solvedor.com.data.model.dashboard.DashboardPageType;
import com.solvedor.com.data.model.followme.FollowMeType;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.home.HomeUpdatingDTO;
import com.solvedor.com.data.model.incident.Incident;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.services.location.LocationService;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.IncidentLabelView;
import com.solvedor.com.presentation.view.following.FollowMeActivity;
import com.solvedor.com.presentation.view.home.activities.HomePinCodeActivity;
import com.solvedor.com.presentation.view.settings.FamAgreementActivity;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import com.google.gson.JsonObject;
import androidx.lifecycle.MediatorLiveData;
import com.google.android.material.tabs.TabLayoutMediator;

public final class DashboardActivity extends BaseActivity implements PushListener, FollowOtherDialog.FollowOtherListener, CardActions, InviteListener {

    public static final int START_INDEX = 0;

    public FollowOtherDialog followOtherDialog;

    /**
     * Set once in onCreate, after every required view is found. Each read below checks it first
     * and throws UninitializedPropertyAccessException while it is null, so nothing that touches
     * it, such as onRetry or a posted runnable, may run before onCreate.
     */
    public IncidentTabsBinding binding;

    /**
     * Only when true does pageChangeListener save the selected page's type and home start time and
     * write its debug line.
     */
    public boolean isPageTypeTracking;

    /**
     * Each Koin lookup below uses LazyThreadSafetyMode.NONE: it resolves once, on the first
     * getValue, and caches the result without locking, so these fields should be read only from
     * the main thread.
     */
    public final Lazy pushRouter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PushRouterProvider(this, null, null));

    public final Lazy locationServicesGuard = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LocationGuardProvider(this, null, null));

    public final Lazy smsHelper = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SmsHelperProvider(this, null, null));

    public final Lazy userRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UserRepositoryProvider(this, null, null));

    public final Lazy homeWebSource = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HomeWebSourceProvider(this, null, null));

    public final Lazy currentUserRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UserRepositoryImplProvider(this, null, null));

    /**
     * The three view models come from this activity's ViewModelStore, so a recreated activity gets
     * the same instances back.
     */
    public final Lazy pageViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HomeViewModelProvider(this, null, null));

    public final Lazy followMeViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FollowMeViewModelProvider(this, null, null));

    public final Lazy contactsViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ContactsViewModelProvider(this, null, null));

    /**
     * Unlike the fields above, the dialogs, pager adapter and snackbar use the default
     * synchronized lazy; each is still built only once, on first read.
     */
    public final Lazy stopFollowMeDialog = LazyKt.lazy(new StopFollowMeDialogInit());

    /**
     * The follow-me prompt dialog on screen, if any; dismissed before follow-me opens.
     */
    public androidx.fragment.app.DialogFragment followMePromptDialog;

    public final Lazy dialogPresenter = LazyKt.lazy(new DialogPresenterInit());

    public final Lazy pagerAdapter = LazyKt.lazy(new PagerAdapterInit());

    /**
     * Bound to the main looper, so each runnable posted here (blink, banner timer, follow-me and
     * confirm tasks) runs on the UI thread; onDestroy removes alphaBlinkRunnable from it.
     */
    public final Handler mainHandler2 = new Handler(Looper.getMainLooper());

    // Toggles the follow-me icon between full and reduced opacity every second.
    public final Runnable alphaBlinkRunnable = new Runnable() {
        @Override
        public void run() {
            Handler handler;
            IncidentTabsBinding incidentTabsBinding = DashboardActivity.this.binding;
            IncidentTabsBinding incidentTabsBinding2 = null;
            if (incidentTabsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                incidentTabsBinding = null;
            }
            // Alpha of exactly 1.0 drops to 0.8, and any other value, including 0.8, is set back
            // to 1.0. Starting from a full icon, the cycle is 1.0, 0.8, 1.0, 0.8, one step per
            // second.
            if (incidentTabsBinding.iconFollowMe.getAlpha() == 1.0f) {
                IncidentTabsBinding incidentTabsBinding3 = DashboardActivity.this.binding;
                if (incidentTabsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    incidentTabsBinding2 = incidentTabsBinding3;
                }
                incidentTabsBinding2.iconFollowMe.setAlpha(0.8f);
            } else {
                IncidentTabsBinding incidentTabsBinding4 = DashboardActivity.this.binding;
                if (incidentTabsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    incidentTabsBinding2 = incidentTabsBinding4;
                }
                incidentTabsBinding2.iconFollowMe.setAlpha(1.0f);
            }
            handler = DashboardActivity.this.mainHandler2;
            // Reposts itself, so the blink keeps going until the callback is removed from
            // mainHandler2, which onDestroy does.
            handler.postDelayed(this, 1000L);
        }
    };

    /**
     * restartBannerTimer keeps at most one pending run of this same instance, 700 ms after its
     * latest call.
     */
    public final Runnable bannerTimerRunnable = new DashboardRunnable(this, 0);

    /**
     * Built on the first getSnackbar call from the translation for
     * internet_connection_issue_message, the content root and a margin read from resources.
     */
    public final Lazy snackbar2 = LazyKt.lazy(new SnackbarInit());

    /**
     * The primary action asks the dashboard view model to show the keyboard. The secondary action
     * asks for location with a LocationPermissionHandler (which, granted, starts follow-me with the
     * same people) behind a WeakReference, so that callback can be collected if
     * nothing else holds it.
     */
    public final DialogPresenterBase.DialogCallback bannerListener = new DialogPresenterBase.DialogCallback() {
        @Override
        public void onPrimary() {
            DashboardActivity.this.getDashboardViewModel().effects.n(DashboardEffect.ShowKeyboard.INSTANCE);
        }

        @Override
        public void onSecondary() {
            FollowMeViewModel followMeViewModel = DashboardActivity.this.getDashboardViewModel();
            followMeViewModel.locationUseCase.requestLocationPermission(new WeakReference<>(new LocationPermissionHandler(followMeViewModel)));
        }
    };

    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // position indexes the adapter's data list directly, so the pager's positions and that
            // list must stay in step; an index outside the list throws.
            ItemDelegate pageItem = DashboardActivity.this.getPagerAdapter().data.get(position);
            DashboardActivity dashboardActivity = DashboardActivity.this;
            if (dashboardActivity.isPageTypeTracking) {
                HomeViewModel pageViewModel = dashboardActivity.getPageViewModel();
                boolean isSftyNowPage = pageItem instanceof SftyNowPage;
                // Maps the page's class to a DashboardPageType: SftyNowPage to SFTY_NOW,
                // InstallerPage to INSTALLER, Home to HOME, Incident to INCIDENT, and anything
                // else to null.
                DashboardPageType dashboardPageType = isSftyNowPage ? DashboardPageType.SFTY_NOW : pageItem instanceof InstallerPage ? DashboardPageType.INSTALLER : pageItem instanceof Home ? DashboardPageType.HOME : pageItem instanceof Incident ? DashboardPageType.INCIDENT : null;
                SettingsStore settingsStore = pageViewModel.settingsStore;
                String userEmail = settingsStore.getUserEmail();
                // Saves the type's ordinal, or -1 for null, under a key that depends on the user's
                // email. commit() writes synchronously, so the write completes on the main thread
                // before the listener returns.
                settingsStore.prefs.edit()
                        .putInt(l0_2.l(userEmail, "sfty.property_dashboard_page_type"), dashboardPageType == null ? -1 : dashboardPageType.ordinal())
                        .commit();
                boolean isHomePage = pageItem instanceof Home;
                if (isHomePage) {
                    HomeViewModel homeViewModel = DashboardActivity.this.getPageViewModel();
                    Long id = ((Home) pageItem).getId();
                    // A home whose id is null stores -1, the same value the SFTY-now and installer
                    // pages store below.
                    long jLongValue = id != null ? id.longValue() : -1L;
                    homeViewModel.settingsStore.setStartHomeTime(jLongValue);
                } else if (isSftyNowPage ? true : Intrinsics.areEqual(pageItem, InstallerPage.INSTANCE)) {
                    DashboardActivity.this.getPageViewModel().settingsStore.setStartHomeTime(-1L);
                }
                // The text after "DB: " starts with the page class's simple name; an Incident adds
                // two spaces and its display name, and a Home goes through ProvisionUtils.concat
                // with two spaces and its title. Any other page logs just "DB: ".
                String strJ = String.format("DB: %1$s", new Object[]{isSftyNowPage ? pageItem.getClass().getSimpleName() : pageItem instanceof Incident ? pageItem.getClass().getSimpleName() + "  " + ((Incident) pageItem).getDisplayName() : isHomePage ? ProvisionUtils.concat(pageItem.getClass().getSimpleName(), "  ", ((Home) pageItem).getTitle()) : ""});
                DashboardActivity.this.logDebug(strJ);
            }
            if (pageItem instanceof Home) {
                Home home = (Home) pageItem;
            }
            boolean isTracking = DashboardActivity.this.isPageTypeTracking;
        }
    };

    /**
     * Creates the stop follow-me dialog on the first read of stopFollowMeDialog, giving it the
     * session manager's LocalizedStringDao.
     */
    final class StopFollowMeDialogInit extends Lambda implements Function0 {
        StopFollowMeDialogInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            BaseActivity activity = DashboardActivity.this;
            LocalizedStringDao dialogContainer = activity.getSessionManager();
            return new StopFollowMeDialog(dialogContainer);
        }
    }

    /**
     * Creates the DialogPresenterBase on the first read of dialogPresenter, from the same session
     * manager the stop follow-me dialog gets.
     */
    final class DialogPresenterInit extends Lambda implements Function0 {
        DialogPresenterInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            BaseActivity activity = DashboardActivity.this;
            LocalizedStringDao dialogContainer = activity.getSessionManager();
            return new DialogPresenterBase(dialogContainer);
        }
    }

    /**
     * Creates the single DashboardPagerAdapter that the pager, the tab mediator and
     * pageChangeListener all share; it holds this activity.
     */
    final class PagerAdapterInit extends Lambda implements Function0 {
        PagerAdapterInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new DashboardPagerAdapter(DashboardActivity.this);
        }
    }

    final class SnackbarInit extends Lambda implements Function0 {
        SnackbarInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            String message = DashboardActivity.this.getTranslations().get("internet_connection_issue_message");
            ViewGroup group = DashboardActivity.this.getRootViewGroup();
            Resources resources = DashboardActivity.this.getResources();
            return SnackbarFactory.create(message, group, ResourceHelper.getMargin(resources));
        }
    }

    /**
     * Replays a tap on iconFollowMe, so a retry runs the same LocationPermissionClickListener set
     * in onCreate. callOnClick does nothing and returns false when no listener is set, and before
     * onCreate the binding check throws.
     */
    @Override
    public void onRetry() {
        IncidentTabsBinding incidentTabsBinding = this.binding;
        if (incidentTabsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            incidentTabsBinding = null;
        }
        incidentTabsBinding.iconFollowMe.callOnClick();
    }

    /**
     * A tap on the follow-me card goes through the same click listener as a tap on the follow-me
     * icon.
     */
    @Override
    public void onFollowMeClicked() {
        onRetry();
    }

    /**
     * Accepting an invite opens follow-me for that home with FollowMeType.AVAILABLE through the
     * follow-me view model.
     */
    @Override
    public void onAcceptInvite(long homeId) {
        getDashboardViewModel().openFollowMe(homeId, FollowMeType.AVAILABLE);
    }

    /**
     * Delays by 50 ms on mainHandler2, so FollowMeRunnable gets the chosen type and home id on a
     * later main-loop pass rather than inside this callback.
     */
    @Override
    public void onFollowMeSelected(long homeId, FollowMeType followMeType) {
        this.mainHandler2.postDelayed(new FollowMeRunnable(this, followMeType, homeId), 50L);
    }

    /**
     * Each getter forces its lazy field on the first call and casts the cached value. Names and
     * types differ: getDashboardViewModel gives the FollowMeViewModel and getHomesViewModel gives
     * the ContactsViewModel.
     */
    public final DashboardPagerAdapter getPagerAdapter() {
        return (DashboardPagerAdapter) this.pagerAdapter.getValue();
    }

    public final FollowMeViewModel getDashboardViewModel() {
        return (FollowMeViewModel) this.followMeViewModel.getValue();
    }

    public final HomeViewModel getPageViewModel() {
        return (HomeViewModel) this.pageViewModel.getValue();
    }

    public final ContactsViewModel getHomesViewModel() {
        return (ContactsViewModel) this.contactsViewModel.getValue();
    }

    /** The analytics listeners, from the Koin root scope on first use. */
    public final Lazy listenerRegistry = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ListenerRegistryProvider(this, null, null));

    /** The translated strings, looked up by key. */
    public final app.home2.LocalizedKeyResolver getTranslations() {
        return getStringProvider();
    }

    /** The root view of the content, which the snackbar attaches to. */
    public final ViewGroup getRootViewGroup() {
        return getContentRoot();
    }

    /**
     * Maps a DisplayInfoDialog result action (by ordinal, see CallResultCompat.ordinal) to the
     * branch that attaches an action to the dialog: 1 for the second action, which signs the user
     * out (the dialog for a user the server does not know); the first action only informs.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0 = {0, 1};

        private WhenMappings() {
        }
    }

    /**
     * Once the user's agreement is accepted (HomeViewModel), asks for the phone-contacts
     * permission that the app's contact pickers read with; nothing happens when it is granted.
     */
    public final void openContactPicker() {
        app.base.PermissionHelper.requestContactsPermission(this, false);
    }

    /** The view model behind the dashboard's status badge: the page view model. */
    public final HomeViewModel getStatusViewModel() {
        return getPageViewModel();
    }

    /** What the push handling (DeferredAction) reaches: backed by the page view model. */
    public final app.dashboard.DashboardViewModel getViewModel() {
        // Builds a new DashboardViewModel on each call around the one cached HomeViewModel, so two
        // calls give different wrappers over the same view model.
        return new app.dashboard.DashboardViewModel(getPageViewModel());
    }

    /** Writes a debug line to the log under this screen's name. */
    public final void logDebug(String message) {
        android.util.Log.d("DashboardActivity", message);
    }

    /**
     * Reads the push type from the launching intent's extras; -1, a missing extra or no extras at
     * all means there is no push. A real type and the notif_body text (null when absent) go into a
     * DeferredAction, which runOnUiThread runs at once on the UI thread and posts otherwise.
     * onActivityResult calls this for request 32754.
     */
    public final void handleNotificationIntent() {
        Intent intent = getIntent();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            int i = extras.getInt("notif_push_type", -1);
            if (i != -1) {
                String string = extras.getString("notif_body");
                runOnUiThread(new DeferredAction(this, i, string));
            }
        }
    }

    /**
     * Removing before posting keeps a single pending run: calls at 0 ms and 500 ms leave one run
     * due at 1200 ms, not two.
     */
    public final void restartBannerTimer() {
        this.mainHandler2.removeCallbacks(this.bannerTimerRunnable);
        this.mainHandler2.postDelayed(this.bannerTimerRunnable, 700L);
    }

    /**
     * When itemCount's g() gives null, nothing is scheduled. Otherwise ScrollToPageTask gets that
     * count and this activity and runs on the pager 100 ms later.
     */
    public final void scrollToTab() {
        Integer numG = (Integer) getPageViewModel().itemCount.g();
        if (numG != null) {
            int iIntValue = numG.intValue();
            IncidentTabsBinding incidentTabsBinding = this.binding;
            if (incidentTabsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                incidentTabsBinding = null;
            }
            incidentTabsBinding.viewPager.postDelayed(new ScrollToPageTask(iIntValue, this), 100L);
        }
    }

    @Override
    public void onPush(int pushType, JsonObject jsonObject, String body) {
        runOnUiThread(new PushActionRunnable(this, pushType, jsonObject));
    }

    @Override
    public void onDeclineInvite(long homeId) {
        FollowMeViewModel followMeViewModel = getDashboardViewModel();
        // Any earlier decline still running is disposed first, so only the latest decline request
        // stays live.
        Disposable declineDisposable = followMeViewModel.declineDisposable;
        if (declineDisposable != null) {
            declineDisposable.dispose();
        }
        FollowMeRepository followMeRepository = followMeViewModel.followMeRepository;
        Single single = followMeRepository.service.ignoreInvitation(homeId).doOnSuccess(followMeRepository.singleTransformer());
        // The request ignores the invitation through the repository's service, then passes through
        // the repository's success transformer, the RepositoryFunction mapping, the loading
        // wrapper and RxSchedulers.applySingle. A failure reaches the view model's error through
        // ThrowableForwarder, and a success is dropped by IgnoreResult. The disposable is kept in
        // declineDisposable for the next call and in the view model's own disposables.
        followMeViewModel.addDisposable(followMeViewModel.declineDisposable = SubscribersKt.subscribeBy(RxSchedulers.applySingle(followMeViewModel.withLoading(single.map(new RepositoryFunction(followMeViewModel, 6)))), new ThrowableForwarder(followMeViewModel.error), IgnoreResult.INSTANCE));
    }

    @Override
    public void onConfirmed() {
        // Like onFollowMeSelected, this defers by 50 ms; DashboardRunnable with 2 does the work on
        // mainHandler2.
        this.mainHandler2.postDelayed(new DashboardRunnable(this, 2), 50L);
    }

    @Override
    public Snackbar getSnackbar() {
        // Returns the one cached snackbar, built on the first call.
        return (Snackbar) this.snackbar2.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 32745 and 32754 act on any result code, a cancel included: 32745 refreshes the
        // contacts view model and 32754 rechecks the launching intent for a push.
        if (requestCode != 32745) {
            if (requestCode == 32754) {
                handleNotificationIntent();
            }
        } else {
            getHomesViewModel().refresh();
        }
        // Everything below runs only for RESULT_OK (-1).
        if (resultCode == -1) {
            String stringExtra = null;
            Home home2 = null;
            // getLongExtra falls back to -1, so lValueOf is null only when data is null; a result
            // that lacks extra_home_id carries -1, not null.
            Long lValueOf = data != null ? Long.valueOf(data.getLongExtra("extra_home_id", -1L)) : null;
            if (requestCode != 47) {
                if (requestCode != 94) {
                    // Request 32748 comes back from HomePinCodeActivity; both the pin and the home
                    // id must be present for anything to happen.
                    if (requestCode == 32748) {
                        if (data != null) {
                            stringExtra = data.getStringExtra("extra_home_pin_code");
                        }
                        if (stringExtra != null && lValueOf != null) {
                            HomeViewModel homeViewModel = getPageViewModel();
                            long homeId = lValueOf;
                            HomeRepository homeRepository = homeViewModel.homeRepository;
                            // Sends the new pin for that home through the home repository and
                            // discards the result. A failure reaches the page view model's error,
                            // the same source onCreate merges into the error mediator.
                            homeViewModel.addDisposable(SubscribersKt.subscribeBy(RxSchedulers.applyCompletable(homeRepository.updateHome(HomeUpdatingDTO.withPinCode(homeId, stringExtra)).ignoreElement()), new ErrorPoster(homeViewModel.error), EmptyAction.INSTANCE));
                        }
                    }
                } else {
                    // Request 94 returns a Home as a Serializable extra; a missing extra or
                    // another type leaves home2 null, and then nothing happens.
                    Serializable serializableExtra;
                    if (data == null) {
                        serializableExtra = null;
                    } else {
                        serializableExtra = data.getSerializableExtra("extra_home");
                    }
                    if (serializableExtra instanceof Home) {
                        home2 = (Home) serializableExtra;
                    }
                    if (home2 != null) {
                        Long id = home2.getId();
                        // A home with an agreement goes to FamAgreementActivity for request 47,
                        // but only when its id, agreement id and agreement URL are all non-null;
                        // if any is missing, nothing happens.
                        if (home2.hasAgreement()) {
                            Long agreementId = home2.getAgreementId();
                            String agreementUrl = home2.getAgreementUrl();
                            boolean zIsPinSet = home2.isPinSet();
                            if (id != null && agreementId != null && agreementUrl != null) {
                                Intent intent = new Intent(this, FamAgreementActivity.class);
                                intent.putExtra("extra_home_id", id);
                                intent.putExtra("extra_home_has_pin_code", zIsPinSet);
                                intent.putExtra("extra_agreement_id", agreementId);
                                intent.putExtra("extra_agreement_url", agreementUrl);
                                startActivityForResult(intent, 47);
                            }
                        } else if (id != null) {
                            ((HomeWebSource) this.homeWebSource.getValue()).removeHomeContact(id);
                            // Without an agreement, removeHomeContact is called for the id first.
                            // A home with no pin then goes to HomePinCodeActivity, whose OK result
                            // comes back as 32748 and saves the pin above.
                            if (!home2.isPinSet()) {
                                long homeId = id.longValue();
                                Intent intent = new Intent(this, HomePinCodeActivity.class);
                                intent.putExtra("extra_home_id", homeId);
                                startActivityForResult(intent, 32748);
                            }
                        }
                    }
                }
            } else {
                // Request 47 is the agreement screen returning OK. A JSON object from GsonFactory
                // for this repository gets flagKey set to true and goes to update with 8, then
                // removeHomeContact runs for the returned home id, which is -1 when the extra is
                // missing.
                UserRepository userRepository = (UserRepository) this.userRepository.getValue();
                JsonObject jsonObject = GsonFactory.create(userRepository);
                jsonObject.addProperty(userRepository.flagKey, Boolean.TRUE);
                userRepository.update(jsonObject, 8);
                if (lValueOf != null) {
                    ((HomeWebSource) this.homeWebSource.getValue()).removeHomeContact(lValueOf);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so Back alone never closes the screen; it opens a confirm dialog
        // under the key you_want_to_exit, and ExitConfirmCallback handles the answer.
        Dialogs.showConfirm(this, "you_want_to_exit", new ExitConfirmCallback(this, 0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.toString(savedInstanceState);
        // Inflated with no parent, so the root's layout params from XML are not applied;
        // setContentView then gives it params that fill the window.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_dashboard, (ViewGroup) null, false);
        // i always holds the id being looked up, so the first find that returns null drops out of
        // the nest to the NullPointerException below, whose message names that view's resource.
        int i = R.id.backgroundDown;
        View viewFind = ViewFinder.find(viewInflate, R.id.backgroundDown);
        if (viewFind != null) {
            i = R.id.badgeCountView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(viewInflate, R.id.badgeCountView);
            if (appCompatTextView != null) {
                i = R.id.bannerContainer;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.find(viewInflate, R.id.bannerContainer);
                if (linearLayout != null) {
                    i = R.id.bg_top;
                    View viewFind2 = ViewFinder.find(viewInflate, R.id.bg_top);
                    if (viewFind2 != null) {
                        i = R.id.dashboard_banner_like_button;
                        AppCompatButtonCustom appCompatButtonCustom = (AppCompatButtonCustom) ViewFinder.find(viewInflate, R.id.dashboard_banner_like_button);
                        if (appCompatButtonCustom != null) {
                            i = R.id.dashboard_home_card;
                            FrameLayout frameLayout = (FrameLayout) ViewFinder.find(viewInflate, R.id.dashboard_home_card);
                            if (frameLayout != null) {
                                i = R.id.fake_action_bar_container;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(viewInflate, R.id.fake_action_bar_container);
                                if (constraintLayout != null) {
                                    i = R.id.iconFollowMe;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(viewInflate, R.id.iconFollowMe);
                                    if (appCompatImageView != null) {
                                        i = R.id.iconHelpOther;
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.find(viewInflate, R.id.iconHelpOther);
                                        if (appCompatImageView2 != null) {
                                            i = R.id.incidentLabel;
                                            IncidentLabelView incidentLabelView = (IncidentLabelView) ViewFinder.find(viewInflate, R.id.incidentLabel);
                                            if (incidentLabelView != null) {
                                                i = R.id.iv_menu;
                                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.find(viewInflate, R.id.iv_menu);
                                                if (appCompatImageView3 != null) {
                                                    // The inflated root is itself one of the binding's
                                                    // views, so it is cast instead of looked up.
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) viewInflate;
                                                    i = R.id.viewBadgeContainer;
                                                    FrameLayout frameLayout2 = (FrameLayout) ViewFinder.find(viewInflate, R.id.viewBadgeContainer);
                                                    if (frameLayout2 != null) {
                                                        i = R.id.viewPager;
                                                        ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(viewInflate, R.id.viewPager);
                                                        if (viewPager2 != null) {
                                                            i = R.id.viewPagerTabs;
                                                            TabLayout tabLayout = (TabLayout) ViewFinder.find(viewInflate, R.id.viewPagerTabs);
                                                            if (tabLayout != null) {
                                                                // The binding is built and stored only once every
                                                                // view has been found, so a partial layout never
                                                                // reaches binding.
                                                                final IncidentTabsBinding incidentTabsBinding = new IncidentTabsBinding(constraintLayout2, viewFind, appCompatTextView, linearLayout, viewFind2, appCompatButtonCustom, frameLayout, constraintLayout, appCompatImageView, appCompatImageView2, incidentLabelView, appCompatImageView3, constraintLayout2, frameLayout2, viewPager2, tabLayout);
                                                                this.binding = incidentTabsBinding;
                                                                setContentView(constraintLayout2);
                                                                // On API 30 and above, WindowInsetsConsumer is
                                                                // installed as the root's insets listener; older
                                                                // versions keep the default insets handling.
                                                                if (Build.VERSION.SDK_INT >= 30) {
                                                                    IncidentTabsBinding incidentTabsBinding2 = this.binding;
                                                                    if (incidentTabsBinding2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        incidentTabsBinding2 = null;
                                                                    }
                                                                    incidentTabsBinding2.dashboardRoot.setOnApplyWindowInsetsListener(WindowInsetsConsumer.INSTANCE);
                                                                }
                                                                // The loading sources of both view models feed one
                                                                // mediator, and both error sources feed another;
                                                                // each change reaches a mediator only through its
                                                                // forwarding observer. bindLiveData gets the pair,
                                                                // with null between them.
                                                                MediatorLiveData<Boolean> r_2Var = new MediatorLiveData<>();
                                                                r_2Var.addSource(getPageViewModel().loading, new StateForwardingObserver(r_2Var, 1));
                                                                r_2Var.addSource(getDashboardViewModel().loading, new LiveDataEventForwarder(r_2Var, 1));
                                                                MediatorLiveData<Throwable> r_2Var2 = new MediatorLiveData<>();
                                                                r_2Var2.addSource(getPageViewModel().error, new NavigationErrorObserver(r_2Var2, 2));
                                                                r_2Var2.addSource(getDashboardViewModel().error, new StateForwardingObserver(r_2Var2, 2));
                                                                bindLiveData(r_2Var, null, r_2Var2);
                                                                // Navigation and effects are merged the same way and
                                                                // observed with this activity as owner. A mediator
                                                                // watches its sources only while it has an active
                                                                // observer, so these two merge only between onStart
                                                                // and onStop.
                                                                MediatorLiveData r_2Var3 = new MediatorLiveData<>();
                                                                r_2Var3.addSource(getDashboardViewModel().navigation, new NavigationErrorObserver(r_2Var3, 0));
                                                                r_2Var3.addSource(getPageViewModel().navigation, new StateForwardingObserver(r_2Var3, 0));
                                                                r_2Var3.observe(this, new BooleanObserver(this, 1));
                                                                MediatorLiveData r_2Var4 = new MediatorLiveData<>();
                                                                r_2Var4.addSource(getDashboardViewModel().effects, new LiveDataEventForwarder(r_2Var4, 0));
                                                                r_2Var4.addSource(getPageViewModel().effects, new NavigationErrorObserver(r_2Var4, 1));
                                                                r_2Var4.observe(this, new DashboardObserver2(this, 1));
                                                                getDashboardViewModel().followMeEvents.j(this, new DashboardObserver(this, 0));
                                                                getPageViewModel();
                                                                getPageViewModel().homeEvents.j(this, new DashboardObserver(this, 1));
                                                                getPageViewModel().dialogEvents.j(this, new CallbackDispatcher2(this, 17));
                                                                getPageViewModel().bannerEvents.j(this, new DashboardObserver2(this, 2));
                                                                getPageViewModel().pageEvents.j(this, new DashboardObserver(this, 2));
                                                                ContextSetup.setup(getApplicationContext());
                                                                ContactsViewModel contactsViewModel = getHomesViewModel();
                                                                DashboardObserver2 homesObserver = new DashboardObserver2(this, 0);
                                                                contactsViewModel.loading.observe(this, homesObserver);
                                                                IncidentTabsBinding incidentTabsBinding3 = this.binding;
                                                                if (incidentTabsBinding3 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    incidentTabsBinding3 = null;
                                                                }
                                                                // ViewPager2 keeps up to three pages on each side of
                                                                // the current one built and attached, so nearby
                                                                // pages are not recreated on each swipe.
                                                                incidentTabsBinding3.viewPager.setOffscreenPageLimit(3);
                                                                IncidentTabsBinding incidentTabsBinding4 = this.binding;
                                                                if (incidentTabsBinding4 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    incidentTabsBinding4 = null;
                                                                }
                                                                incidentTabsBinding4.viewPager.setAdapter(getPagerAdapter());
                                                                IncidentTabsBinding incidentTabsBinding5 = this.binding;
                                                                if (incidentTabsBinding5 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    incidentTabsBinding5 = null;
                                                                }
                                                                // Registered after the adapter is set, so the
                                                                // positions passed to pageChangeListener refer to
                                                                // this adapter's data.
                                                                incidentTabsBinding5.viewPager.registerOnPageChangeCallback(this.pageChangeListener);
                                                                IncidentTabsBinding incidentTabsBinding6 = this.binding;
                                                                if (incidentTabsBinding6 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    incidentTabsBinding6 = null;
                                                                }
                                                                TabLayout tabLayout2 = incidentTabsBinding6.viewPagerTabs;
                                                                ViewPager2 viewPager22 = incidentTabsBinding6.viewPager;
                                                                androidx.camera.lifecycle.b_2 b_2Var = androidx.camera.lifecycle.b_2.O;
                                                                // TabLayoutMediator requires the pager to have its
                                                                // adapter when attach() runs, which is why this
                                                                // comes after setAdapter; b_2.O is passed as the tab
                                                                // configuration strategy.
                                                                new TabLayoutMediator(tabLayout2, viewPager22, b_2Var).attach();
                                                                RecyclerView.Adapter adapter = getPagerAdapter();
                                                                DashboardDataObserver dataObserver = new DashboardDataObserver(this);
                                                                // DashboardDataObserver receives every change
                                                                // notification the pager adapter sends.
                                                                adapter.registerAdapterDataObserver(dataObserver);
                                                                IncidentTabsBinding incidentTabsBinding7 = this.binding;
                                                                if (incidentTabsBinding7 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    incidentTabsBinding7 = null;
                                                                }
                                                                incidentTabsBinding7.iconHelpOther.setOnClickListener(new DashboardActionClickListener(this, 0));
                                                                IncidentTabsBinding incidentTabsBinding8 = this.binding;
                                                                if (incidentTabsBinding8 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    incidentTabsBinding8 = null;
                                                                }
                                                                incidentTabsBinding8.dashboardHomeCard.setOnClickListener(new DashboardNavClickListener(this, 0));
                                                                IncidentTabsBinding incidentTabsBinding9 = this.binding;
                                                                if (incidentTabsBinding9 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    incidentTabsBinding9 = null;
                                                                }
                                                                incidentTabsBinding9.fakeActionBarContainer.setOnClickListener(new LocationPermissionClickListener(this, 0));
                                                                IncidentTabsBinding incidentTabsBinding10 = this.binding;
                                                                if (incidentTabsBinding10 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    incidentTabsBinding10 = null;
                                                                }
                                                                incidentTabsBinding10.ivMenu.setOnClickListener(new DashboardActionClickListener(this, 1));
                                                                IncidentTabsBinding incidentTabsBinding11 = this.binding;
                                                                if (incidentTabsBinding11 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    incidentTabsBinding11 = null;
                                                                }
                                                                incidentTabsBinding11.incidentLabel.setOnClickListener(new DashboardNavClickListener(this, 1));
                                                                IncidentTabsBinding incidentTabsBinding12 = this.binding;
                                                                if (incidentTabsBinding12 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    incidentTabsBinding12 = null;
                                                                }
                                                                // This listener on iconFollowMe is the one that
                                                                // onRetry and onFollowMeClicked reach through
                                                                // callOnClick.
                                                                incidentTabsBinding12.iconFollowMe.setOnClickListener(new LocationPermissionClickListener(this, 1));
                                                                // The loggingOut flag is cleared every time the
                                                                // screen is created.
                                                                getAuthErrorHandler().loggingOut = false;
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a find returned null; i then names the missing view.
        String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting blink so it no longer runs against this activity.
        this.mainHandler2.removeCallbacks(this.alphaBlinkRunnable);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent sent to a running instance arrives here instead of onCreate. Its push type,
        // -1 when absent, goes with all its extras to the Koin PushRouter.
        if ((intent == null ? null : intent.getExtras()) != null) {
            Bundle extras = intent.getExtras();
            Intrinsics.checkNotNull(extras);
            int i = extras.getInt("notif_push_type", -1);
            if (i != -1) {
                ((PushRouter) this.pushRouter.getValue()).route(i, intent.getExtras());
            }
        }
    }

    /**
     * With sticky delivery, an event posted before this activity registers still arrives on the
     * main thread once it does. Removing it after use keeps it from being delivered again at the
     * next registration. mHomeId must not be null, since longValue() is called on it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onNotificationActionEvent(TimestampArgs event) {
        Number homeId = event.mHomeId;
        getPageViewModel().selectHome(homeId.longValue());
        getPageViewModel().reload();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        HomeViewModel pageViewModel = getPageViewModel();
        // Each resume pushes SharedInstanceHolder.INSTANCE into the homes loader's trigger, then
        // asks for fresh homes and incidents.
        pageViewModel.homesLoader.trigger.accept(SharedInstanceHolder.INSTANCE);
        pageViewModel.refreshHomes();
        pageViewModel.refreshIncidents();
        ListenerRegistry registry = (ListenerRegistry) this.listenerRegistry.getValue();
        // getAndSet(0) reads and resets the counter in one step. A nonzero count such as 3 becomes
        // 0, the listener at index 1 is replaced by a new AnalyticsTracker on the same counter,
        // and the stored analytics user id is set to 0; a count of 0 changes nothing.
        if (registry.getCounter().getAndSet(0) != 0) {
            registry.getListeners().set(1, new AnalyticsTracker(registry.analytics, registry.getCounter()));
            registry.preferences.getPrefs().edit().putInt("sfty.property.analytics_user_id", 0).apply();
        }
        User currentUser = ((UserRepositoryImpl) this.currentUserRepository.getValue()).getCurrentUser();
        Objects.toString(currentUser);
        // LocationService starts only when a current user exists.
        if (currentUser != null) {
            LocationService.start(this, currentUser);
        }
        FollowMeViewModel dashboardViewModel = getDashboardViewModel();
        User currentUser2 = dashboardViewModel.userRepository.getCurrentUser();
        // A current user with a follow-me id keeps that id as userId and hands RetryLoad to
        // effects; with no user or no id, userId is null and ShowEmptyState is handed to effects.
        Long followMeId = currentUser2 == null ? null : currentUser2.getFollowMeId();
        dashboardViewModel.userId = followMeId;
        if (followMeId != null) {
            dashboardViewModel.userId = followMeId;
            dashboardViewModel.effects.n(DashboardEffect.RetryLoad.INSTANCE);
        } else {
            dashboardViewModel.userId = null;
            dashboardViewModel.effects.n(DashboardEffect.ShowEmptyState.INSTANCE);
        }
    }

    @Override
    public void onDismiss() {
        // Opens FollowMeActivity; the permission handler below runs it directly, through the
        // location guard, or through the dialog's FollowMeLauncher.
        final class OpenFollowMeAction extends Lambda implements Function0 {
            OpenFollowMeAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                BaseActivity activity = DashboardActivity.this;
                Intent intent = new Intent(activity, FollowMeActivity.class);
                if (activity != null) {
                    activity.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
        }
        Function0 openFollowMe = new OpenFollowMeAction();
        final class PermissionResultHandler extends Lambda implements Function1 {
            PermissionResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object granted) {
                // If permission is granted, LocationServicesGuard.runWhenEnabled gets openFollowMe
                // as both of its actions; if it is denied, a LocationDisabledDialog built around a
                // FollowMeLauncher is shown instead.
                if ((Boolean) granted) {
                    LocationServicesGuard guard = (LocationServicesGuard) DashboardActivity.this.locationServicesGuard.getValue();
                    Function0<Unit> action = openFollowMe;
                    LocationServicesGuard.runWhenEnabled(guard, action, action, null, 4);
                } else {
                    new LocationDisabledDialog(new FollowMeLauncher(DashboardActivity.this, openFollowMe), null, 2).show(DashboardActivity.this);
                }
                return Unit.INSTANCE;
            }
        }
        // firstOrError keeps only the first result of the fine and coarse location request. An
        // empty stream or an error is turned into a value by ResultMapper.ERROR_TO_FALSE, so the
        // handler normally receives a result even on failure. Anything still failing goes to
        // RxJavaPlugins.onError as OnErrorNotImplementedException, and the subscription joins this
        // activity's disposables.
        addDisposable(SubscribersKt.subscribeBy(new PermissionRequest(this)
                .request("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION").firstOrError()
                .onErrorReturn(ResultMapper.ERROR_TO_FALSE), (Function1<Throwable, Unit>) error -> { io.reactivex.plugins.RxJavaPlugins.onError(new io.reactivex.exceptions.OnErrorNotImplementedException(error)); return Unit.INSTANCE; }, new PermissionResultHandler()));
    }
}
