package followme.ui;

import aj.k0;

import android.content.Context;

import alarm2.AlarmViewModel;
import app.base.ItemModel;
import app.core.FollowMeStorage;
import app.dao.FollowMeDao;
import app.followme.notification.FollowMeNotifier;
import app.following.FollowOthersEvent;
import app.home2.CurrentUserRepository;
import app.home2.ErrorLogger;
import app.home2.FollowMeSessionsRepository;
import app.home2.TrusteeRepository;
import util.sentinel.SentinelValue;
import app.livedata.OneShotLiveData;
import app.mappers.SessionMappers;
import app.navigation2.OpenTutorialOrContacts;
import app.permissions.LocationServicesGuard;
import app.source.AppPreferencesSource;
import app.source.CurrentActivityProvider;
import app.source.SubscribeHelpers;
import app.util.AppUtils;
import app.view.click.MappingFunction;
import app.web.FollowMeWebSource;
import app.battery.LocationMapper;
import location2.LocationTracker;
import view.MapUtils;

import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.Location;

import java.util.List;

/**
 * screenState is 0 for no followers, 1 for followers, and 2 for an active session. Nothing here
 * moves it back from 2.
 */
public final class FollowMeViewModel extends BaseViewModel {
    /**
     * Each of these is disposed before its subscription is replaced, so only one of each kind is
     * live.
     */
    public pi.b_2 trusteesDisposable = null;
    public pi.b_2 invitationDisposable = null;
    public pi.b_2 followMeDisposable = null;
    public pi.b_2 refreshDisposable = null;
    public pi.b_2 locationDisposable = null;
    public pi.b_2 sessionDisposable = null;
    public Long activeFollowMeId = null;
    public int screenState;
    public final CurrentUserRepository currentUserRepository;
    public final TrusteeRepository trusteesRepository;
    public final FollowMeSessionsRepository followMeSessionsRepository;
    public final AppPreferencesSource prefSource;
    public final FollowMeDao followMeDao;
    public final FollowMeWebSource followMeWebSource;
    public final FollowMeStorage followMeStorage;
    public final FollowMeNotifier followMeManager;
    public final Context context;
    public final LocationMapper locationMappers;
    public final LocationTracker locationUpdater;
    public final CurrentActivityProvider currentActivityProvider;
    public final LocationServicesGuard locationChecker;
    public final androidx.lifecycle.t_2<FollowOthersEvent> stateLiveData = new androidx.lifecycle.t_2<>();
    public final OneShotLiveData<Boolean> refreshSignal = new OneShotLiveData<>();
    public final androidx.lifecycle.t_2<Boolean> loadingLiveData = new androidx.lifecycle.t_2<>(Boolean.FALSE);
    public final androidx.lifecycle.t_2<List<SentinelValue<FollowMe>>> followMeListLiveData = new androidx.lifecycle.t_2<>(rj.l_2.q);
    public final androidx.lifecycle.t_2<List<ItemModel<?>>> itemsLiveData = new androidx.lifecycle.t_2<>(rj.l_2.q);
    public final androidx.lifecycle.t_2<List<ItemModel<?>>> invitationItemsLiveData = new androidx.lifecycle.t_2<>(rj.l_2.q);
    /**
     * The subtitle shows "-" until followMeManager.timeText emits. The location stays null until
     * the first LocationResult arrives.
     */
    public final androidx.lifecycle.t_2<String> subtitleLiveData = new androidx.lifecycle.t_2<>("-");
    public final androidx.lifecycle.t_2<Location> locationLiveData = new androidx.lifecycle.t_2<>(null);
    public pi.b_2 sessionsDisposable;

    public FollowMeViewModel(CurrentUserRepository currentUserRepository, TrusteeRepository trusteesRepository, FollowMeSessionsRepository followMeSessionsRepository,
            AppPreferencesSource prefSource, FollowMeDao followMeDao, FollowMeWebSource followMeWebSource, FollowMeStorage followMeStorage,
            FollowMeNotifier followMeManager, Context context, LocationMapper locationMappers, LocationTracker locationUpdater,
            CurrentActivityProvider currentActivityProvider, LocationServicesGuard locationChecker) {
        a5.c_2.p(currentUserRepository, "currentUserRepository");
        a5.c_2.p(trusteesRepository, "trusteesRepository");
        a5.c_2.p(followMeSessionsRepository, "followMeSessionsRepository");
        a5.c_2.p(prefSource, "prefSource");
        a5.c_2.p(followMeDao, "followMeDao");
        a5.c_2.p(followMeWebSource, "followMeWebSource");
        a5.c_2.p(followMeStorage, "followMeStorage");
        a5.c_2.p(followMeManager, "followMeManager");
        a5.c_2.p(context, "context");
        a5.c_2.p(locationMappers, "locationMappers");
        a5.c_2.p(locationUpdater, "locationUpdater");
        a5.c_2.p(currentActivityProvider, "currentActivityProvider");
        a5.c_2.p(locationChecker, "locationChecker");
        this.currentUserRepository = currentUserRepository;
        this.trusteesRepository = trusteesRepository;
        this.followMeSessionsRepository = followMeSessionsRepository;
        this.prefSource = prefSource;
        this.followMeDao = followMeDao;
        this.followMeWebSource = followMeWebSource;
        this.followMeStorage = followMeStorage;
        this.followMeManager = followMeManager;
        this.context = context;
        this.locationMappers = locationMappers;
        this.locationUpdater = locationUpdater;
        this.currentActivityProvider = currentActivityProvider;
        this.locationChecker = locationChecker;
        pi.b_2 aVar = this.sessionsDisposable;
        if (aVar != null) {
            aVar.f();
        }
        mi.m_2 sessions = MapUtils.observeOnMain(followMeSessionsRepository.sessions.t(androidx.camera.lifecycle.b_2.S).E(SessionMappers.SESSION_ITEMS).N(MappingFunction.SESSION_LIST_MAPPER));
        ListPostFunction listPostFunction = new ListPostFunction(this.followMeListLiveData);
        // Session errors go to errorSubject and lists go to followMeListLiveData. The subscription
        // is kept both in sessionsDisposable and in the composite.
        addDisposable(this.sessionsDisposable = lj.a_2.i(sessions, new ErrorDispatcher(this.errorSubject), null, listPostFunction, 2));
        // The subtitle follows followMeManager.timeText for the view model's whole life through
        // the composite.
        addDisposable(lj.a_2.i(followMeManager.timeText.G(oi.a_2.a()), null, null, new StringPostFunction(this.subtitleLiveData), 3));
        // Each location result updates locationLiveData through LocationResultHandler.
        locationUpdater.addListener(AlarmViewModel.class.getSimpleName(), new LocationResultHandler(this));
    }

    /**
     * itemsLiveData is always updated, even during an active session. Only the state event is held
     * back while screenState is 2.
     */
    public final void onInvitedFollowersReceived(List<? extends ItemModel<?>> list) {
        this.itemsLiveData.n((List<ItemModel<?>>) list);
        if (this.screenState != 2) {
            // A null or empty list counts as no followers and gives state 0 with NoFollowers.
            // Anything else gives state 1 with HasFollowers.
            if (AppUtils.isNullOrEmpty(list)) {
                this.screenState = 0;
                this.stateLiveData.p(FollowOthersEvent.NoFollowers.INSTANCE);
            } else {
                this.screenState = 1;
                this.stateLiveData.p(FollowOthersEvent.HasFollowers.INSTANCE);
            }
        }
    }

    /**
     * Safe to call more than once. The previous following-sessions subscription is disposed before
     * a new one is made.
     */
    public final void observeFollowMeSessions() {
        pi.b_2 aVar = this.followMeDisposable;
        if (aVar != null) {
            aVar.f();
        }
        mi.m_2 followingSessions = this.followMeSessionsRepository.followingSessions;
        ErrorLogger logNext = ErrorLogger.LOG_NEXT;
        ri.f_2<Object> emptyConsumer = ti.a_2.d;
        ri.a_2 emptyAction = ti.a_2.c;
        // ErrorLogger.LOG_NEXT sits in the first slot and SubscribeHelpers.LOG_CONSUMER in the
        // second. Every other slot gets the shared default from ti.a_2.
        mi.m_2 logged = followingSessions.q(logNext, emptyConsumer, emptyAction, emptyAction).q(emptyConsumer, SubscribeHelpers.LOG_CONSUMER, emptyAction, emptyAction);
        SessionMappers mapper = SessionMappers.FOLLOWING_ITEMS;
        mi.m_2 mapped = MapUtils.observeOnMain(new k0<>(logged, mapper).N(MappingFunction.FOLLOWING_LIST_MAPPER));
        FollowMeListPoster followMeListPoster = new FollowMeListPoster(this.invitationItemsLiveData);
        // Mapped lists go to invitationItemsLiveData and errors go to errorSubject. The
        // subscription is stored in followMeDisposable and the composite.
        addDisposable(this.followMeDisposable = lj.a_2.i(mapped, new FollowMeErrorPoster(this.errorSubject), null, followMeListPoster, 2));
    }

    /**
     * Goes through dialogNavigator, not navigator, always with false and 0.
     */
    public final void navigateBack() {
        this.dialogNavigator.n(new OpenTutorialOrContacts(false, 0));
    }
}
