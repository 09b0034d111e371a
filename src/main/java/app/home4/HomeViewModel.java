/*
 * Backs the home dashboard by turning repository streams and one-off requests into LiveData,
 * one-shot effects and navigation events for the screen. The constructor does the wiring only when
 * currentUserRepository reports a pending sync: it saves the user's email, derives permissions,
 * subscribes to notification counts, incidents, homes, device ids, badge counts and the
 * current-home flow, asks for the push token, then posts an agreement navigation or the contact
 * picker. Most stream errors go to errorSubject from BaseViewModel and most subscriptions go to
 * addDisposable. loadHomes and loadFollowMeSession dispose the subscription they kept before
 * starting a new one.
 */
package app.home4;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.incident.Incident;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Contact;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.core.SettingsStore;
import app.core.TrusteePrefs;
import app.dashboard.callbacks.InstallerEffect;
import app.followme3.HelpMeRepository;
import app.followme3.TrusteeRepository;
import app.followme3.UserRepository;
import app.helpme2.MappingFunction;
import app.home2.AppConfigCache;
import app.home2.BadgeCountController;
import app.home2.BadgeCountLambda;
import app.home2.CurrentUserRepository;
import app.home2.DispatchingCallback;
import app.home2.ErrorLogger;
import app.home2.FollowMeRepository;
import app.home2.HomeRepository;
import app.home2.IgnoreErrorLambda;
import app.home2.ImpRepository2;
import app.home2.IncidentListFilter;
import app.home2.IncidentsThrottler;
import app.home2.SwitchCallback;
import app.home2.SwitchedCallback;
import app.homelist.HomesListMapper;
import app.incidents.IncidentMapper;
import devicesetup.ForwardingCallback;
import app.livedata.OneShotLiveData;
import app.mapping.HomeIdSelector;
import app.navigation2.EventVisitable;
import app.navigation2.OpenScreenWithData;
import app.permissions2.UserPermissions;
import app.push.PushRouter;
import app.tokens.LazyFactory;
import followme.ui.BaseViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import view.MapUtils;
import io.reactivex.disposables.Disposable;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.Single;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Action;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Silences lint's StaticFieldLeak check, which a Context held in a field such as context below
 * raises.
 */
@SuppressLint({ "StaticFieldLeak" })
public final class HomeViewModel extends BaseViewModel {

    // Passed to LazyFactory.fetchGcmToken when the constructor asks for the push token.
    public final Context context;

    // The current user read at construction; stays null when there is no pending sync or the
    // repository has no user, and later code checks it for null.
    public User user;

    // Its homesSubject feeds homes in the constructor, getHomes(true) serves the first load and
    // loadHomes, and refresh asks it to reload.
    public final HomeRepository homesRepository;

    // Source of the device stream whose filtered ids trigger RefreshSessionsAction.
    public final ImpRepository2 senseRepository;

    public final PushRouter foregroundPushProcessor;

    // Provides refreshFollowMe for loadFollowMeSession.
    public final FollowMeRepository followMeSessionsRepository;

    // Disposed before a new device id subscription is stored in it; the subscription is also
    // registered through addDisposable.
    public Disposable devicesDisposable;

    // Its service supplies the trustees-in-trouble request, and unwrapArray turns the wrapped
    // response into the collection loadTrustees handles.
    public final TrusteeRepository trusteeWebSource;

    // Used by GcmTokenHandler to send the push token to the profile.
    public final UserRepository userDataSources;

    public final TrusteePrefs badgeCountStorage;

    // Highest alarm id among the trustees in trouble from the last loadTrustees result; -1 before
    // any load, when the list was empty, when no trustee had an alarm id, or after dismissStatus.
    public long maxContactId;

    public final AppConfigCache appConfigRepository;

    // The homes subscription from the latest loadHomes; the next loadHomes disposes it first, so
    // only one such load stays subscribed.
    public Disposable homesDisposable;

    // The latest follow-me refresh; loadFollowMeSession disposes it before starting another.
    public Disposable followMeDisposable;

    // Supplies getCurrentHomeFlow, whose items are cast to UserPermissions; a separate constructor
    // argument from currentUserRepository even though both have the same type.
    public final CurrentUserRepository userRepository;

    // Its preferences receive the user's email at construction.
    public final SettingsStore appSettingsStorage;

    // Its incidentsSubject feeds the incidents LiveData; refreshIncidents pushes into its
    // throttleSubject.
    public final IncidentsThrottler incidentsRepository;

    // Source of the current user and of the pending-sync check that gates all constructor wiring;
    // loadHomes reads the user from it again.
    public final CurrentUserRepository currentUserRepository;

    // The constructor replaces its subscription field, disposing any previous one, and it also
    // supplies the badge count stream.
    public final BadgeCountController notificationRepository;

    // Written with postValue from callbacks and with setValue in resetState, which therefore needs
    // the main thread.
    public final OneShotLiveData<InstallerEffect> screenState = new OneShotLiveData<>();

    // Starts at 0, so it holds a number before the first count arrives; later counts come through
    // IntegerPoster on the main thread.
    public final MutableLiveData<Integer> badgeCount = new MutableLiveData<Integer>(Integer.valueOf(0));

    public final OneShotLiveData<Integer> itemCount;

    // Null until the incident flow first delivers; updateIncidentCount adds its size when it is
    // set.
    public final MutableLiveData<List<Incident>> incidents;

    // Null until homes arrive, and updateHomeIndex does nothing while it is null; the constructor
    // posts sorted non-empty lists, loadHomes posts lists as mapped.
    public final MutableLiveData<List<Home>> homes;

    // Null until permissions are set; isFollowMeActive reads null as false, and pageEvents passes
    // the null on.
    public final MutableLiveData<UserPermissions> userFlags;

    // The constructor posts OpenScreenWithData here when the user has not accepted the agreement.
    public final OneShotLiveData<EventVisitable<FragmentActivity>> navigationEvents;

    /**
     * Id of the home the dashboard shows, -1 while none is selected.
     */
    public long currentHomeId = -1L;

    // The names the dashboard (DashboardActivity, DashboardRunnable) uses for the members above;
    // each is the same object, set in the constructor.
    public final SettingsStore settingsStore;

    public final SettingsStore prefs;

    public final HomeRepository homeRepository;

    // Alias of errorSubject, the target of every error poster this view model creates.
    public final OneShotLiveData<Throwable> error;

    public final androidx.lifecycle.MediatorLiveData<Boolean> loading;

    public final OneShotLiveData<EventVisitable<FragmentActivity>> navigation;

    public final OneShotLiveData<InstallerEffect> effects;

    /** The pager position to scroll to (itemCount); DashboardRunnable posts 1 for the installer page. */
    public final OneShotLiveData<Integer> followMeSelected;

    /** The unread notification count (badgeCount), for the dashboard badge. */
    public final app.livedata.SourceLiveData<Integer> homeEvents;

    /** Navigation commands to run on the activity (dialogNavigator). */
    public final com.solvedor.com.navigation.NavigationLiveData<EventVisitable<FragmentActivity>> dialogEvents;

    /** The current incidents (incidents), for the incident label. */
    public final app.livedata.SourceLiveData<List<Incident>> bannerEvents;

    /**
     * The user's permissions (userFlags), passed on at each change of the incidents, the homes or
     * the permissions: each restarts the banner timer, which rebuilds the pager from all three.
     */
    public final app.livedata.SourceLiveData<UserPermissions> pageEvents;

    /** Loads the homes again when triggered (on every dashboard resume). */
    public final HomesLoader homesLoader;

    // Holds a Consumer that ignores the value it gets and calls loadHomes on the enclosing view
    // model; as an inner class it keeps that view model reachable.
    public final class HomesLoader {
        public final java.util.function.Consumer<Object> trigger = signal -> HomeViewModel.this.loadHomes();
    }

    /** Asks the homes repository to reload its homes; subscribers get the new list. */
    public final void refreshHomes() {
        this.homesRepository.refresh();
    }

    /** Asks for the incidents again (throttled by the incidents repository). */
    public final void refreshIncidents() {
        // Each call pushes the same shared instance, so the emission carries no data of its own.
        this.incidentsRepository.throttleSubject.onNext(app.home2.SharedInstanceHolder.INSTANCE);
    }

    /** Reloads homes and incidents, e.g. after a notification selected a home. */
    public final void reload() {
        refreshHomes();
        refreshIncidents();
    }

    /**
     * Makes the home with this id the current one.
     */
    public final void selectHome(long homeId) {
        // Only the field changes: no LiveData is posted, no load starts and itemCount is not
        // recomputed.
        this.currentHomeId = homeId;
    }

    // Counts one base item, plus one when isFollowMeActive, plus each incident, then adds offset.
    // Example: a limited installer with 3 incidents and offset 2 gives 1 + 1 + 3 + 2 = 7; a user
    // who is not a limited installer, with incidents still null and offset -1 from a home not
    // found, gives 1 - 1 = 0.
    public final void updateIncidentCount(int offset) {
        int count = (this.isFollowMeActive() ? 1 : 0) + 1;
        List<Incident> currentIncidents = this.incidents.getValue();
        if(currentIncidents != null) {
            count += currentIncidents.size();
        }

        // setValue, not postValue, so this must run on the main thread; LiveData throws
        // IllegalStateException otherwise.
        this.itemCount.setValue(count + offset);
    }

    // Sets ShowProgress synchronously, so callers such as HomeSelectionHandler must be on the main
    // thread.
    public final void resetState() {
        this.screenState.setValue(InstallerEffect.ShowProgress.INSTANCE);
    }

    // Fields are assigned first; the subscriptions and callbacks created further down read
    // screenState, homes, userFlags and errorSubject.
    public HomeViewModel(PushRouter foregroundPushProcessor, HomeRepository homesRepository, FollowMeRepository followMeSessionsRepository, ImpRepository2 senseRepository, CurrentUserRepository currentUserRepository, Context context, TrusteePrefs badgeCountStorage, AppConfigCache appConfigRepository, BadgeCountController notificationRepository, SettingsStore appSettingsStorage, UserRepository userDataSources, TrusteeRepository trusteeWebSource, IncidentsThrottler incidentsRepository, CurrentUserRepository userRepository) {
        super();
        this.itemCount = new OneShotLiveData<>();
        this.incidents = new MutableLiveData<>(null);
        this.homes = new MutableLiveData<>(null);
        this.userFlags = new MutableLiveData<>(null);
        this.navigationEvents = new OneShotLiveData<>();
        this.maxContactId = -1L;
        this.foregroundPushProcessor = foregroundPushProcessor;
        this.homesRepository = homesRepository;
        this.followMeSessionsRepository = followMeSessionsRepository;
        this.senseRepository = senseRepository;
        this.currentUserRepository = currentUserRepository;
        this.context = context;
        this.badgeCountStorage = badgeCountStorage;
        this.appConfigRepository = appConfigRepository;
        this.notificationRepository = notificationRepository;
        this.appSettingsStorage = appSettingsStorage;
        this.userDataSources = userDataSources;
        this.trusteeWebSource = trusteeWebSource;
        this.incidentsRepository = incidentsRepository;
        this.userRepository = userRepository;
        this.settingsStore = appSettingsStorage;
        this.prefs = appSettingsStorage;
        this.homeRepository = homesRepository;
        this.error = this.errorSubject;
        this.loading = this.isLoading;
        this.navigation = this.navigationEvents;
        this.effects = this.screenState;
        this.followMeSelected = this.itemCount;
        // homeEvents, bannerEvents and pageEvents are new SourceLiveData objects built around
        // badgeCount, incidents and userFlags, not aliases of them.
        this.homeEvents = new app.livedata.SourceLiveData<>(this.badgeCount);
        this.dialogEvents = this.dialogNavigator;
        this.bannerEvents = new app.livedata.SourceLiveData<>(this.incidents);
        this.pageEvents = new app.livedata.SourceLiveData<>(this.userFlags);
        // The lambdas ignore the changed value and re-emit the current userFlags value, which is
        // null until permissions are set.
        this.pageEvents.addSource(this.incidents, changed -> this.pageEvents.setValue(this.userFlags.getValue()));
        this.pageEvents.addSource(this.homes, changed -> this.pageEvents.setValue(this.userFlags.getValue()));
        this.homesLoader = new HomesLoader();
        // When false, no stream is subscribed, user stays null, and the only result is the
        // user_id_is_not_found info dialog.
        if(currentUserRepository.hasPendingSync()) {
            User currentUser = this.currentUserRepository.getCurrentUser();
            this.user = currentUser;
            // A null email, when there is no current user, makes SharedPreferences remove the key;
            // commit writes synchronously on the calling thread.
            this.appSettingsStorage.preferences.edit().putString("sfty.property.user_email", (currentUser == null ? null : currentUser.getEmail())).commit();
            User flagsUser = this.user;
            if(flagsUser != null) {
                // Boolean.TRUE.equals maps each nullable flag to false when it is null; setValue
                // makes the permissions visible at once, before isFollowMeActive or pageEvents
                // read them, and requires the main thread.
                this.userFlags.setValue(new UserPermissions(flagsUser.isInstaller(), Boolean.TRUE.equals(flagsUser.getShowSftyControlButton()), Boolean.TRUE.equals(flagsUser.getLimitedInstaller()), Boolean.TRUE.equals(flagsUser.getInstallerIsDefaultPage()), false, 16));
            }

            // Any count subscription the controller still holds is disposed before the new one is
            // stored in it, so at most one stays active per controller.
            Disposable previousSubscription = this.notificationRepository.subscription;
            if(previousSubscription != null) {
                previousSubscription.dispose();
            }

            HelpMeRepository notificationSource = this.notificationRepository.notificationSource;
            Single<ObjectResponseWrapper<Integer>> countRequest = notificationSource.service.fetchNewNotificationCountRx();
            // The count request runs on the io scheduler; IgnoreErrorLambda drops its errors and
            // BadgeCountLambda receives its result. This subscription lives in the controller, not
            // in addDisposable.
            this.notificationRepository.subscription = SubscribersKt.subscribeBy(notificationSource.countNotifications(countRequest).subscribeOn(Schedulers.io()), IgnoreErrorLambda.INSTANCE, new BadgeCountLambda(this.notificationRepository));
            Observable incidentsFlow = MapUtils.asObservable(this.incidentsRepository.incidentsSubject).map(IncidentMapper.INSTANCE).filter(IncidentListFilter.INSTANCE);
            ErrorLogger incidentsLogger = ErrorLogger.INCIDENTS;
            Consumer<Object> emptyConsumer = Functions.emptyConsumer();
            Action emptyAction = Functions.EMPTY_ACTION;
            // doOnNext hands each incident list to ErrorLogger.INCIDENTS before the subscriber
            // receives it.
            Observable loggedIncidents = incidentsFlow.doOnNext(incidentsLogger);
            // Errors reach errorSubject through IncidentsErrorPoster; lists reach incidents
            // through ListRelay.
            this.addDisposable(SubscribersKt.subscribeBy(loggedIncidents, new IncidentsErrorPoster(this.errorSubject), EmptyAction.INSTANCE, new ListRelay(this.incidents)));
            BehaviorSubject homesSubject = this.homesRepository.homesSubject;
            HomeIdSelector homeIdSelector = HomeIdSelector.INSTANCE;
            // Homes from homesSubject pass the HomeIdSelector filter, then
            // MappingFunction.FOLLOWER_WRAP, before ListPoster writes them to homes.
            ObservableFilter selectedHomes = new ObservableFilter<>(homesSubject, homeIdSelector);
            MappingFunction followerWrap = MappingFunction.FOLLOWER_WRAP;
            Observable homesFlow = MapUtils.asObservable(new ObservableMap<>(selectedHomes, followerWrap));
            this.addDisposable(SubscribersKt.subscribeBy(homesFlow, new HomesSubjectErrorPoster(this.errorSubject), EmptyAction.INSTANCE, new ListPoster(this.homes)));
            Disposable previousDevices = this.devicesDisposable;
            if(previousDevices != null) {
                previousDevices.dispose();
            }

            // Device numbers of the sense units, -1 where a device has none.
            Observable devicesFlow = senseRepository.getImpSubject().flatMap(new DispatchingCallback(this, 17), false, 0x7FFFFFFF);
            DeviceIdMapper deviceIdMapper = new DeviceIdMapper(DeviceNumberOrNegative.instance);
            ObservableMap deviceIds = new ObservableMap<>(devicesFlow, deviceIdMapper);
            ForwardingCallback deviceIdFilter = new ForwardingCallback(LongOrMinusOneMapper.instance, 12);
            Observable filteredDeviceIds = new ObservableFilter<>(deviceIds, deviceIdFilter);
            // Ids that pass the filter go to RefreshSessionsAction and errors go to errorSubject
            // through SwitchCallback; completion runs an empty action and the subscription step
            // does nothing.
            this.devicesDisposable = filteredDeviceIds.subscribe(new SwitchedCallback(new RefreshSessionsAction(this), 22), new SwitchCallback(this.errorSubject, 28), emptyAction, emptyConsumer);
            this.addDisposable(this.devicesDisposable);
            // observeOn delivers badge counts on the main thread, where IntegerPoster hands them
            // to badgeCount.
            Observable<Integer> badgeCountFlow = notificationRepository.getBadgeCountSubscription().observeOn(AndroidSchedulers.mainThread());
            this.addDisposable(SubscribersKt.subscribeBy(badgeCountFlow, new BadgeCountErrorPoster(this.errorSubject), EmptyAction.INSTANCE, new IntegerPoster(this.badgeCount)));
            // ActiveSessionUpdater casts each item of the current-home flow to UserPermissions and
            // posts it to userFlags only when it differs from the value held.
            this.addDisposable(SubscribersKt.subscribeBy(userRepository.getCurrentHomeFlow(), new UserErrorPoster(this.errorSubject), EmptyAction.INSTANCE, new ActiveSessionUpdater(this)));
            // Sorts the delivered homes by id; a non-empty result hides progress and is posted to
            // homes, while an empty list changes neither, leaving progress as it was. Example:
            // homes with ids 5 and 2 are posted in the order 2, 5.
            final class HomesHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object object0) {
                    List homeList = (List)object0;
                    HomeViewModel viewModel = HomeViewModel.this;
                    // sortedWith returns a new list and leaves homeList as delivered.
                    Collection sortedHomes = CollectionsKt.sortedWith(homeList, new HomeIdComparator<Home>());
                    if(!sortedHomes.isEmpty()) {
                        viewModel.screenState.postValue(InstallerEffect.HideProgress.INSTANCE);
                        viewModel.homes.postValue(((List)sortedHomes));
                    }

                    return Unit.INSTANCE;
                }

                public HomesHandler() {
                    super(1);
                }
            }

            // Unlike loadHomes, this first load passes through HomesHandler, so lists are sorted
            // and empty ones are dropped; its errors go to errorSubject.
            this.addDisposable(SubscribersKt.subscribeBy(MapUtils.asSafeObservable(homesRepository.getHomes(true)), new HomesErrorPoster(this.errorSubject), new HomesHandler()));
            // GcmTokenHandler receives the token, reports an empty one as a gcm_error dialog and
            // otherwise sends it with updateProfile.
            LazyFactory.fetchGcmToken(context, new GcmTokenHandler(this));
            User agreementUser = this.user;
            // Without a user this check also fails, but then nothing is posted and the constructor
            // returns; a user who has not accepted the agreement is carried by OpenScreenWithData.
            if(!(agreementUser == null ? false : agreementUser.isUserAgreementAccepted())) {
                User navigationUser = this.user;
                if(navigationUser != null) {
                    this.navigationEvents.postValue(new OpenScreenWithData(navigationUser));
                }

                return;
            }

            // Reached only when the user exists and has accepted the agreement.
            this.screenState.postValue(InstallerEffect.OpenContactPicker.INSTANCE);
            return;
        }

        this.screenState.postValue(new InstallerEffect.DisplayInfoDialog(null, "user_id_is_not_found", 2));
    }

    // Finds the position of the home with this id by a linear scan and passes it to
    // updateIncidentCount as offset. Example: ids 7, 9, 12 and homeId 9 give position 1; an id not
    // found gives -1; a home with a null id never matches. While homes is null nothing happens.
    public final void updateHomeIndex(long homeId) {
        Number index;
        List<Home> currentHomes = this.homes.getValue();
        if(currentHomes != null) {
            int position = 0;
            Iterator<Home> iterator = currentHomes.iterator();
            while(true) {
                if(!iterator.hasNext()) {
                    position = -1;
                    break;
                }

                Long id = iterator.next().getId();
                if(id == null ? false : ((long)id) == homeId) {
                    break;
                }

                ++position;
            }

            index = position;
        }
        else {
            index = null;
        }

        if(index != null) {
            this.updateIncidentCount(index.intValue());
        }
    }

    // True only when permissions are set and isLimitedInstaller is true; it adds one item in
    // updateIncidentCount and updateBadgeCount.
    public final boolean isFollowMeActive() {
        UserPermissions permissions = this.userFlags.getValue();
        return permissions != null && permissions.isLimitedInstaller;
    }

    // Disposes the previous follow-me refresh, then runs refreshFollowMe(id) through
    // applyLoadingToCompletable; errors go to errorSubject and completion does nothing.
    public final void loadFollowMeSession(long id) {
        Disposable previous = this.followMeDisposable;
        if(previous != null) {
            previous.dispose();
        }

        this.followMeDisposable = SubscribersKt.subscribeBy(this.applyLoadingToCompletable(this.followMeSessionsRepository.refreshFollowMe(id)), new FollowMeErrorPoster(this.errorSubject), NoOpAction.INSTANCE);
        this.addDisposable(this.followMeDisposable);
    }

    // Only for a current user who is a home user; otherwise nothing happens and any earlier homes
    // subscription keeps running. The previous subscription is disposed before the new one is
    // stored.
    public final void loadHomes() {
        User currentUser = this.currentUserRepository.getCurrentUser();
        if(currentUser != null && currentUser.isHomeUser()) {
            Disposable previous = this.homesDisposable;
            if(previous != null) {
                previous.dispose();
            }

            final class HomesUpdater extends Lambda implements Function1 {
                @Override
                public Object invoke(Object object0) {
                    List homeList = (List)object0;
                    HomeViewModel.this.homes.postValue(homeList);
                    return Unit.INSTANCE;
                }

                public HomesUpdater() {
                    super(1);
                }
            }

            // Lists mapped by HomesListMapper go to homes as they arrive, with no sorting or empty
            // check in this code, and errors go to errorSubject.
            Disposable homesSubscription = SubscribersKt.subscribeBy(MapUtils.asSafeObservable(this.homesRepository.getHomes(true).map(HomesListMapper.INSTANCE)), new HomesListErrorPoster(this.errorSubject), new HomesUpdater());
            this.homesDisposable = homesSubscription;
            this.addDisposable(homesSubscription);
        }
    }

    // Fetches the trustees in trouble and observes them on the main thread. An empty list posts
    // OpenResidenceList; a non-empty one posts ShowError and records the highest alarm id in
    // maxContactId. Example: alarm ids 3, null and 8 give 8; if every id is null the value stays
    // -1.
    public final void loadTrustees() {
        TrusteeRepository trusteeRepository = this.trusteeWebSource;
        Single<ArrayResponseWrapper<Contact>> trusteesRequest = trusteeRepository.service.fetchTrusteeInTroubleListRx();
        final class TrusteeHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object object0) {
                Collection trustees = (Collection)object0;
                if(trustees.isEmpty()) {
                    HomeViewModel.this.screenState.postValue(InstallerEffect.OpenResidenceList.INSTANCE);
                    HomeViewModel.this.maxContactId = -1L;
                }
                else {
                    HomeViewModel.this.screenState.postValue(InstallerEffect.ShowError.INSTANCE);
                    // Reset before the scan, so a value from an earlier load cannot survive.
                    HomeViewModel.this.maxContactId = -1L;
                    // Remember the highest alarm id among the trustees in trouble.
                    for(Object item: trustees) {
                        Long alarmId = ((Contact)item).getAlarmId();
                        if(alarmId != null) {
                            long value = (long)alarmId;
                            if(value > HomeViewModel.this.maxContactId) {
                                HomeViewModel.this.maxContactId = value;
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }

            public TrusteeHandler() {
                super(1);
            }
        }

        // Errors go to errorSubject through TrusteeErrorPoster; the request is registered with
        // addDisposable.
        Disposable trusteesSubscription = SubscribersKt.subscribeBy(trusteeRepository.unwrapArray(trusteesRequest).observeOn(AndroidSchedulers.mainThread()), new TrusteeErrorPoster(this.errorSubject), new TrusteeHandler());
        this.addDisposable(trusteesSubscription);
    }

    // Sets itemCount to 1, or 2 when isFollowMeActive, without counting incidents; setValue means
    // this must run on the main thread. Example: a limited installer gets 2.
    public final void updateBadgeCount() {
        int count = (this.isFollowMeActive() ? 1 : 0) + 1;
        this.itemCount.setValue(count);
        // The dashboard scrolls its pager to that page (DashboardActivity.scrollToTab).
        this.screenState.postValue(InstallerEffect.ScrollToTab.INSTANCE);
    }

    // The trustees-in-trouble status of the dashboard badge (see loadTrustees).
    /** Hides the status badge and forgets the alarm id seen. */
    public final void dismissStatus() {
        this.maxContactId = -1L;
        // Posts the same ShowProgress effect that resetState sets, but with postValue, so any
        // thread may call this.
        this.screenState.postValue(InstallerEffect.ShowProgress.INSTANCE);
    }

    /** Asks the server for the status again. */
    public final void loadStatus() {
        loadTrustees();
    }
}
