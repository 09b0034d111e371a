/*
 * Drives the dashboard of one home: the home, its device models, the admin flag, MDU data, header
 * and invites live in LiveData fields. The constructor starts three streams: completion of the
 * home's completable sends FinishScreen, each observed Home refreshes home, admin flag and
 * devices, and filtered MDU updates go to DashboardReloadCallback. loadHome reads the home list
 * once, applies the matching home and, for allowed roles, starts a stream filtered by
 * together-role ids. loadMdu fills header and invites; joinApartment accepts an invite, then
 * clears invites and reloads the MDU. Errors go to errorSubject through bound postValue
 * references.
 */
package app.home.dashboard;

import androidx.lifecycle.MutableLiveData;
import app.battery.DeviceModelMapper;
import devicesetup.ForwardingCallback;
import app.dao.RoleDao;
import filters.IdFilter;
import app.home.HomeWebSource;
import app.home2.ChainStep;
import app.home2.HomeContactsRepository;
import app.home2.HomeMduCache;
import app.home2.HomeRepository;
import app.home2.ImpRepository2;
import app.home2.LocalizedKeyResolver;
import app.home2.ProviderCallable;
import app.home2.ResponseMapper;
import app.home2.UserRepositoryImpl;
import app.installer.report.CallbackDispatcher;
import app.livedata.OneShotLiveData;
import app.navigation2.FinishScreen;
import app.navigation3.HomeDetailsNavigation;
import app.roles.RoleChecker;
import app.streams.HomeStreamOperators;
import app.tickets3.MappingFunction;
import com.solvedor.com.data.model.configs.Role;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.data.model.home.HomeContactUtils;
import com.solvedor.com.data.model.installers.ApartmentInvite;
import com.solvedor.com.data.model.mdu.Mdu;
import com.solvedor.com.data.model.mdu.MduAlarmApartment;
import com.solvedor.com.data.model.response.HomeMduResponse;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import followme.ui.BaseViewModel;
import followme.ui.LoadingConsumer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import view.MapUtils;
import y.a1_2;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFlattenIterable;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableElementAtMaybe;
import io.reactivex.Scheduler;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeObserveOn;
import io.reactivex.internal.operators.maybe.MaybeDoOnEvent;
import rxutil.SubscribeDefaults;
import io.reactivex.internal.operators.observable.ObservableDefer;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HomeViewModel extends BaseViewModel {
    /**
     * Starts false and is set by applyHome from roleValidator.hasAllowedRole, so it follows the
     * last home posted.
     */
    public final MutableLiveData<Boolean> isAdmin;
    public final MutableLiveData<Boolean> isRefreshing;
    /**
     * Written only by loadMdu: an alarm-group header when the response carries both an MDU and an
     * apartment, otherwise the default home-safety header.
     */
    public final MutableLiveData<DashboardAlert> headerState;
    /**
     * Holds the pending apartment invites; applyInvites posts an empty list instead of null, and
     * acceptInvite falls back to its first entry.
     */
    public final MutableLiveData<List<ApartmentInvite>> invites;
    public final MutableLiveData<Mdu> mdu;
    public final MutableLiveData<MduAlarmApartment> mduApartment;
    /**
     * An explicitly chosen invite; when set, acceptInvite uses it ahead of the first entry of
     * invites.
     */
    public final MutableLiveData<ApartmentInvite> selectedInvite;
    /**
     * Device models built by deviceMapper from the home's imps and wlds, posted on every observed
     * home update and on loadHome(true).
     */
    public final MutableLiveData<List<UniversalDeviceModel>> devices;
    /** The same LiveData as devices: the home's members list that the details screen shows. */
    public final MutableLiveData<List<UniversalDeviceModel>> contactsRefresh;

    /**
     * The one home this model serves: it keys observeHome, the getHomes filter, MDU requests,
     * contact loading and the details navigation.
     */
    public final long homeId;
    public boolean firstLoad;
    public boolean pendingLoad;
    public final MutableLiveData<Boolean> showProgress;
    public final MutableLiveData<Boolean> showError;
    /**
     * Starts as an empty list rather than null, so its first value is already a usable list.
     */
    public final MutableLiveData<List<HomeContact>> homeContacts;
    /**
     * Starts null; applyHome posts each loaded home, and applyInvites reads it for the role check.
     */
    public final MutableLiveData<Home> home;
    /** Navigation commands run against the host activity: the base view model's dialogNavigator. */
    @SuppressWarnings("rawtypes")
    public final com.solvedor.com.navigation.NavigationLiveData navigation = dialogNavigator;

    public final HomeRepository homesRepository;
    public final HomeContactsRepository homeUsersRepository;
    /** The same repository as homeUsersRepository: the home's users the role check reads. */
    public final HomeContactsRepository usersSource;
    public final ImpRepository2 senseRepository;
    public final HomeMduCache apartmentRepository;
    public final LocalizedKeyResolver stringRepository;
    public final HomeWebSource homeWebSource;
    public final DeviceModelMapper deviceMapper;
    public final RoleChecker roleValidator;
    public final RoleDao roleDao;
    public final UserRepositoryImpl userRepository;

    /**
     * The running role-filtered stream started by loadHome; it is disposed before a new one is
     * stored, so only one stays active.
     */
    public Disposable devicesSubscription;
    public Disposable homeUsersSubscription;
    public Disposable userSubscription;
    public Disposable roleSubscription;
    public Disposable apartmentSubscription;
    /**
     * The pending single-home load; loadHome disposes it first, so a new call cancels an older one
     * still in flight.
     */
    public Disposable homeSubscription;
    public Disposable summarySubscription;
    public Disposable mduSubscription;
    /**
     * The pending invite acceptance; joinApartment disposes it before sending another, so at most
     * one join request runs.
     */
    public Disposable inviteSubscription;

    /**
     * Each dependency is checked first; the LiveData are created before the streams below
     * subscribe, because their callbacks post into them.
     */
    public HomeViewModel(long homeId, HomeRepository homesRepository, HomeContactsRepository homeUsersRepository, ImpRepository2 senseRepository, HomeMduCache apartmentRepository, LocalizedKeyResolver stringRepository, HomeWebSource homeWebSource, DeviceModelMapper deviceMapper, RoleChecker roleValidator, RoleDao roleDao, UserRepositoryImpl userRepository) {
        super();
        a5.c_2.p(homesRepository, "homesRepository");
        a5.c_2.p(homeUsersRepository, "homeUsersRepository");
        a5.c_2.p(senseRepository, "senseRepository");
        a5.c_2.p(apartmentRepository, "apartmentRepository");
        a5.c_2.p(stringRepository, "stringRepository");
        a5.c_2.p(homeWebSource, "homeWebSource");
        a5.c_2.p(deviceMapper, "deviceMapper");
        a5.c_2.p(roleValidator, "roleValidator");
        a5.c_2.p(roleDao, "roleDao");
        a5.c_2.p(userRepository, "userRepository");

        this.isAdmin = new MutableLiveData<>(false);
        this.isRefreshing = new MutableLiveData<>(false);
        this.headerState = new MutableLiveData<>();
        this.invites = new MutableLiveData<>();
        this.mdu = new MutableLiveData<>();
        this.mduApartment = new MutableLiveData<>();
        this.selectedInvite = new MutableLiveData<>();
        this.devices = new MutableLiveData<>();
        // contactsRefresh is not a separate stream: it is the same object as devices, so posting
        // to either reaches the observers of both.
        this.contactsRefresh = this.devices;
        this.firstLoad = true;
        this.pendingLoad = true;
        this.showProgress = new MutableLiveData<>(false);
        this.showError = new MutableLiveData<>(false);
        this.homeContacts = new MutableLiveData<>(EmptyList.INSTANCE);
        this.home = new MutableLiveData<>(null);

        this.homeId = homeId;
        this.homesRepository = homesRepository;
        this.homeUsersRepository = homeUsersRepository;
        this.usersSource = homeUsersRepository;
        this.senseRepository = senseRepository;
        this.apartmentRepository = apartmentRepository;
        this.stringRepository = stringRepository;
        this.homeWebSource = homeWebSource;
        this.deviceMapper = deviceMapper;
        this.roleValidator = roleValidator;
        this.roleDao = roleDao;
        this.userRepository = userRepository;

        // Contact loading for homeId starts here, before any of the home streams subscribe.
        homeWebSource.loadContacts(homeId);
        homeUsersRepository.switchHome(homeId);

        // When the completable for homeId completes, its callback sends FinishScreen to
        // dialogNavigator on the main thread.
        addDisposable(SubscribeDefaults.completable(homesRepository.observeHomeCompletable(homeId).observeOn(AndroidSchedulers.mainThread()), null, new Function0() {
            @Override
            public Object invoke() {
                dialogNavigator.n(FinishScreen.INSTANCE);
                return Unit.INSTANCE;
            }
        }, 1));

        // Every emitted Home is applied (home and admin flag) and its imps and wlds are rebuilt
        // into device models for devices; errors are posted to errorSubject through
        // InvitesErrorPoster.
        addDisposable(
                SubscribeDefaults.observable(
                        MapUtils.asObservable(homesRepository.observeHome(homeId)).doOnSubscribe(ChainStep.ignoreStatus).doOnNext(HomeStreamOperators.homeOperator),
                        new InvitesErrorPoster(errorSubject),
                        null,
                        new Function1() {
                            @Override
                            public Object invoke(Object o) {
                                Home home = (Home) o;
                                Objects.toString(home);
                                HomeViewModel homeViewModel = HomeViewModel.this;
                                a5.c_2.o(home, "homeData");
                                applyHome(homeViewModel, home);
                                HomeViewModel homeViewModel1 = HomeViewModel.this;
                                List<UniversalDeviceModel> list = homeViewModel1.deviceMapper.buildDeviceModels(home.getImps(), home.getWlds());
                                homeViewModel1.devices.postValue(list);
                                return Unit.INSTANCE;
                            }
                        },
                        2
                )
        );

        // Only MDU updates that pass ForwardingCallback(this, 13) reach DashboardReloadCallback;
        // errors go to errorSubject through MduErrorForwarder.
        addDisposable(
                SubscribeDefaults.observable(
                        apartmentRepository.mduUpdates.filter(new ForwardingCallback(this, 13)),
                        new MduErrorForwarder(errorSubject),
                        null,
                        new DashboardReloadCallback(this),
                        2
                )
        );
    }

    /**
     * Posts the home, then the admin flag derived from it; both use postValue, so it may be called
     * from any thread and observers get the values later on the main thread.
     */
    public static final void applyHome(HomeViewModel viewModel, Home home) {
        viewModel.home.postValue(home);
        viewModel.isAdmin.postValue(viewModel.roleValidator.hasAllowedRole(home));
    }

    /**
     * Sends HomeDetailsNavigation for homeId to dialogNavigator; the alarm-central flag is true
     * only when mdu holds a value whose alarm central subscription is non-null. Example: mdu
     * unset, or a subscription of null, gives false.
     */
    public void publishMduFlag() {
        boolean hasAlarmCentral = false;
        if (mdu.getValue() != null) {
            Mdu mduValue = mdu.getValue();
            if ((mduValue == null ? null : mduValue.getAlarmCentralSubscription()) != null)
                hasAlarmCentral = true;
            else
                hasAlarmCentral = false;
        }
        dialogNavigator.n(new HomeDetailsNavigation(Long.valueOf(this.homeId), hasAlarmCentral, 1));
    }

    /**
     * The invite dialog's yes button: accepts the chosen invite (acceptInvite).
     */
    public final void confirmAction() {
        acceptInvite();
    }

    /**
     * An invite was chosen in the devices list (selectedInvite holds it): it is accepted at once.
     */
    public final void onInviteSelected() {
        acceptInvite();
    }

    /**
     * Chooses the invite in this order: selectedInvite if set, else the first of a non-empty
     * invites list; with neither, nothing is sent. Example: selectedInvite null and invites [A, B]
     * joins A's apartment with A's id.
     */
    public void acceptInvite() {
        ApartmentInvite invite;
        if (selectedInvite.getValue() == null) {
            Collection collection = invites.getValue();
            if (collection != null && !collection.isEmpty()) {
                List<ApartmentInvite> list2 = invites.getValue();
                if (list2 == null) {
                    invite = null;
                } else {
                    invite = CollectionsKt.firstOrNull(list2);
                }
            } else {
                invite = selectedInvite.getValue();
            }
        } else {
            invite = selectedInvite.getValue();
        }
        if (invite != null) {
            joinApartment(invite.getMduApartmentId(), invite.getId());
        }
    }

    /**
     * Sends the MDU action for this home, apartment and invite while loading is shown; on success
     * the invites are cleared and the MDU reloaded, on failure the error goes to errorSubject.
     */
    public void joinApartment(long mduApartmentId, int inviteId) {
        // Cancels an earlier join still in flight, so its completion cannot clear invites after
        // this one.
        if (inviteSubscription != null) {
            inviteSubscription.dispose();
        }

        final class InviteCleanup extends Lambda implements Function0 {
            InviteCleanup() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Passing null makes applyInvites post an empty list; loadMdu then fetches header,
                // MDU and any remaining invites again.
                applyInvites(HomeViewModel.this, null);
                loadMdu();
                return Unit.INSTANCE;
            }
        }

        this.inviteSubscription = SubscribersKt.subscribeBy(applyLoadingToCompletable(apartmentRepository.sendMduAction(homeId, mduApartmentId, inviteId)
                .doOnSubscribe(new DashboardFlagUpdater(this, 1))), new JoinErrorForwarder(errorSubject), new InviteCleanup());
    }

    /** Loads the home's contacts again; the contacts repository reports the result. */
    public final void fetchHomeContacts() {
        homeUsersRepository.loadContacts(homeId);
    }

    /** The id of the home this model shows. */
    public final long getCurrentHome() {
        return homeId;
    }

    /**
     * Pull-to-refresh of the home details: the same as refreshHome().
     */
    public void refresh() {
        refreshHome();
    }

    /**
     * Order matters: invalidate runs before loadHome(true) subscribes, and refresh set to true
     * makes the loaded home also rebuild devices.
     */
    public void refreshHome() {
        homesRepository.invalidate();
        loadHome(true);
    }

    /**
     * Loads the home list once, keeps the first home that passes the id filter and applies it on
     * the main thread; refresh also rebuilds devices. When no home matches, the Maybe completes
     * empty and the handler is not called.
     */
    public void loadHome(boolean refresh) {
        // Drops a previous load, so two overlapping calls do not both apply their homes.
        if (homeSubscription != null) {
            homeSubscription.dispose();
        }

        HomeRepository homeRepository = homesRepository;
        long homeId = this.homeId;
        Objects.requireNonNull(homeRepository);
        Observable observable = homeRepository.getHomes(false)
                .toObservable();
        MappingFunction mapper = MappingFunction.homesMapper;
        Objects.requireNonNull(observable);
        // Flattens each emitted collection of homes into single Home items via homesMapper, so the
        // filter sees one home at a time.
        ObservableFlattenIterable stream = new ObservableFlattenIterable<>(observable, mapper);
        IdFilter homeFilter = new IdFilter(homeId, 1);
        ObservableFilter filtered = new ObservableFilter<>(stream, homeFilter);
        // Element 0 of the filtered stream: the first matching home as a Maybe, or an empty
        // completion when none passes the filter.
        ObservableElementAtMaybe firstHome = new ObservableElementAtMaybe<>(filtered, 0L);
        Scheduler scheduleRx = AndroidSchedulers.mainThread();
        // Results are delivered on the Android main thread; the loading consumer runs when the
        // Maybe is subscribed.
        Maybe firstStream = new MaybeObserveOn<>(firstHome, scheduleRx).doOnSubscribe(new LoadingConsumer(this, 0));
        CallbackDispatcher doFinally = new CallbackDispatcher(this, 19);
        // MaybeDoOnEvent calls its callback on success, on error and on empty completion, so both
        // dispatchers run however the load ends.
        Maybe finalStream = new MaybeDoOnEvent<>(firstStream, doFinally).doOnSubscribe(new DashboardFlagSetter(this, 1));
        CallbackDispatcher doOnError = new CallbackDispatcher(this, 21);

        // Applies the loaded home; for a home that passes hasAllowedRole it also starts the stream
        // filtered by together-role ids.
        final class HomeHandler extends Lambda implements Function1 {
            HomeHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Home home = (Home) o;
                HomeViewModel homeViewModel = HomeViewModel.this;
                a5.c_2.o(home, "home");
                applyHome(homeViewModel, home);
                // Only refreshes rebuild device models here; with refresh false, devices come from
                // the constructor's observeHome stream.
                if (refresh) {
                    HomeViewModel homeViewModel1 = HomeViewModel.this;
                    List<UniversalDeviceModel> list = homeViewModel1.deviceMapper.buildDeviceModels(home.getImps(), home.getWlds());
                    homeViewModel1.devices.postValue(list);
                }
                HomeViewModel homeViewModel1 = HomeViewModel.this;
                if (homeViewModel1.roleValidator.hasAllowedRole(home)) {
                    HomeContactUtils contactUtils = HomeContactUtils.INSTANCE;
                    HomeViewModel homeViewModel2 = HomeViewModel.this;
                    List<Role> roles = homeViewModel2.roleDao.findAll();
                    Objects.requireNonNull(contactUtils);
                    // Collects the ids of roles flagged together. Example: roles 3 (together), 5
                    // (not) and 7 (together) give [3, 7].
                    List collectedIds = new ArrayList();
                    Iterator iterator = roles.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Role role = (Role) iterator.next();
                        if (role.isTogether()) {
                            collectedIds.add(Integer.valueOf(role.getId()));
                        }
                    }

                    ProviderCallable provider = new ProviderCallable(homeViewModel1, 4);
                    // Defer calls the provider on each subscription, so every new subscription to
                    // this source gets a fresh one rather than a cached result.
                    ObservableDefer mapped = new ObservableDefer<>(provider);
                    CallbackDispatcher doAfterSuccess = new CallbackDispatcher(collectedIds, 22);
                    // toList gathers the filtered items into a single list emission and completes,
                    // which lets concat below move on to the status stream.
                    Observable toObservable = mapped.filter(doAfterSuccess).toList().toObservable();
                    // Each status item passing the filter is flat-mapped through ResponseMapper
                    // built with toObservable; Integer.MAX_VALUE lets inner streams overlap
                    // without limit, and delayErrors false ends everything at the first error.
                    Observable homesObservable = homeViewModel2.homeUsersRepository.statusChannel()
                            .filter(a1_2.O)
                            .flatMap(new ResponseMapper(toObservable, 19), false, Integer.MAX_VALUE);

                    if (homeViewModel1.devicesSubscription != null) {
                        homeViewModel1.devicesSubscription.dispose();
                    }

                    // concat emits the initial list first and subscribes to the status-driven
                    // updates only after it completes; each list goes to LiveHereRolesCallback
                    // with this home and the role ids.
                    Disposable lateDisposable = Observable.concat(toObservable, homesObservable)
                            .subscribe(new LiveHereRolesCallback(homeViewModel1, home, collectedIds), new HomeLoadErrorForwarder(homeViewModel1.errorSubject)::invoke, Functions.EMPTY_ACTION, Functions.emptyConsumer());

                    // Registered with addDisposable and also kept in devicesSubscription, which
                    // the next load disposes.
                    homeViewModel1.addDisposable(lateDisposable);

                    homeViewModel1.devicesSubscription = lateDisposable;
                }
                return Unit.INSTANCE;
            }
        }

        // Errors from the load go to errorSubject through HomeLoadErrorForwarder; a found home
        // runs HomeHandler.
        homeSubscription = SubscribeDefaults.maybe(new MaybeDoOnEvent<>(finalStream, doOnError), new HomeLoadErrorForwarder(errorSubject), null, new HomeHandler(), 2);
    }

    /**
     * Fetches this home's MDU response on the main thread with loading shown, then posts MDU,
     * apartment, header and invites; errors go to errorSubject.
     */
    public final void loadMdu() {
        final class MduHandler extends Lambda implements Function1 {
            MduHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                HomeMduResponse response = (HomeMduResponse) o;
                a5.c_2.p(response, "response");
                HomeViewModel homeViewModel = HomeViewModel.this;
                Mdu mduValue = response.getMdu();
                MduAlarmApartment apartmentValue = response.getMduAlarmApartment();

                // Both values are posted even when null, so a response without an MDU clears
                // earlier ones.
                homeViewModel.mdu.postValue(mduValue);
                homeViewModel.mduApartment.postValue(apartmentValue);

                // The alarm-group header needs both parts: for example, an MDU with no apartment
                // falls to the default home-safety header.
                if (mduValue != null && apartmentValue != null) {
                    String header = a5.b_2.m(homeViewModel.stringRepository.resolveKey("hd_header_apt_title"), " ", apartmentValue.getNumber());
                    homeViewModel.headerState.postValue(new DashboardAlert.AlarmGroupAlert(header, mduValue.getName()));
                } else {
                    MutableLiveData<DashboardAlert> headerLiveData = homeViewModel.headerState;
                    String homeSafety = homeViewModel.stringRepository.resolveKey("hd_header_home_safety");
                    headerLiveData.postValue(new DashboardAlert.DefaultHeaderAlert(homeSafety));
                }

                ApartmentInvite[] inviteArray = response.getApartmentInvites();
                List inviteList = null;
                if (inviteArray != null) {
                    // Arrays.copyOf passes a fresh copy of the array, not the response's own
                    // array.
                    inviteList = z.a_2.H(Arrays.copyOf(inviteArray, inviteArray.length));
                }

                // A missing invite array becomes an empty list, so applyInvites receives a
                // non-null list here.
                if (inviteList == null) {
                    inviteList = EmptyList.INSTANCE;
                }

                applyInvites(HomeViewModel.this, inviteList);

                return Unit.INSTANCE;
            }
        }

        this.mduSubscription = SubscribersKt.subscribeBy(applyLoadingToObservable(apartmentRepository.getMduResponse(homeId).observeOn(AndroidSchedulers.mainThread())), new MduLoadErrorForwarder(errorSubject), new MduHandler());
        this.addDisposable(mduSubscription);
    }

    /**
     * Null and empty input both post EmptyList, so invites never turns null through this method; a
     * non-empty list is posted as given.
     */
    public static final void applyInvites(HomeViewModel viewModel, List list) {
        Objects.requireNonNull(viewModel);
        if (list == null || list.isEmpty()) {
            viewModel.invites.postValue(EmptyList.INSTANCE);
        } else {
            viewModel.invites.postValue(list);
            Home home = viewModel.home.getValue();
            if (home != null && viewModel.roleValidator.hasAllowedRole(home)) {
                viewModel.invites.postValue(list);
            }
        }
    }

    /**
     * Bound reference to errorSubject.postValue used by joinApartment; invoke casts the argument
     * to Throwable and posts it.
     */
    public static final class JoinErrorForwarder extends FunctionReferenceImpl implements Function1 {
        @Override
        public Object invoke(Object o) {
            Throwable error = (Throwable) o;
            ((OneShotLiveData) this.receiver).postValue(error);
            return Unit.INSTANCE;
        }

        public JoinErrorForwarder(Object receiver) {
            super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
        }
    }

    /**
     * Same bound postValue reference, used in loadHome for both the single-home load and the
     * role-filtered stream.
     */
    public static final class HomeLoadErrorForwarder extends FunctionReferenceImpl implements Function1 {
        @Override
        public Object invoke(Object o) {
            Throwable error = (Throwable) o;
            ((OneShotLiveData) this.receiver).postValue(error);
            return Unit.INSTANCE;
        }

        public HomeLoadErrorForwarder(Object receiver) {
            super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
        }
    }

    /**
     * Same bound postValue reference, used by loadMdu for failed MDU requests.
     */
    public static final class MduLoadErrorForwarder extends FunctionReferenceImpl implements Function1 {
        @Override
        public Object invoke(Object o) {
            Throwable error = (Throwable) o;
            ((OneShotLiveData) this.receiver).postValue(error);
            return Unit.INSTANCE;
        }

        public MduLoadErrorForwarder(Object receiver) {
            super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
        }
    }

    /** Navigation commands run against the host activity (dialogNavigator). */
    @SuppressWarnings("unchecked")
    public final com.solvedor.com.navigation.NavigationLiveData<app.navigation2.EventVisitable> getNavigation() {
        return (com.solvedor.com.navigation.NavigationLiveData) dialogNavigator;
    }
}
