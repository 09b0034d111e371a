/*
 * View model for the follow-others screen. The constructor subscribes three feeds: sessions into
 * followMeListLiveData, the notifier's time text into subtitleLiveData, and location results into
 * locationLiveData. screenState and stateLiveData move between 0 (no followers), 1 (has followers)
 * and 2 (a session running, set by FollowMeReadyHandler). observeFollowMeSessions subscribes the
 * following-sessions stream into invitationItemsLiveData and replaces any earlier subscription.
 * Each subscription is kept in its own field and also added to compositeDisposable, so onCleared
 * ends it. Stream errors go to errorSubject, except for the time text.
 */
package followme.ui;

import io.reactivex.internal.operators.observable.ObservableMap;

import android.content.Context;

import alarm2.AlarmViewModel;
import app.base.ItemModel;
import app.core.FollowMeRepository;
import app.dao.FollowMeDao;
import app.followme.notification.FollowMeNotifier;
import app.following.FollowOthersEvent;
import app.home2.CurrentUserRepository;
import app.home2.ErrorLogger;
import app.home2.TrusteeRepository;
import util.sentinel.SentinelValue;
import app.livedata.OneShotLiveData;
import app.mappers.SessionMappers;
import app.navigation2.OpenTutorialOrContacts;
import app.permissions.LocationServicesGuard;
import app.prefs.AppPreferencesSource;
import app.activity.CurrentActivityProvider;
import app.source.SubscribeHelpers;
import util.AppUtils;
import app.view.click.MappingFunction;
import app.battery.LocationMapper;
import location2.LocationTracker;
import view.MapUtils;

import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.Location;

import java.util.List;

public final class FollowMeViewModel extends BaseViewModel {
    public io.reactivex.disposables.Disposable trusteesDisposable = null;
    public io.reactivex.disposables.Disposable invitationDisposable = null;
    public io.reactivex.disposables.Disposable followMeDisposable = null;
    public io.reactivex.disposables.Disposable refreshDisposable = null;
    public io.reactivex.disposables.Disposable locationDisposable = null;
    public io.reactivex.disposables.Disposable sessionDisposable = null;
    /**
     * Null until a session is known. FollowMeConsumer case 1 and FollowMeReadyHandler set it from
     * the session's id.
     */
    public Long activeFollowMeId = null;
    /**
     * 0 or 1 comes from onInvitedFollowersReceived and 2 comes from FollowMeReadyHandler. Once the
     * value is 2, follower updates no longer change it.
     */
    public int screenState;
    public final CurrentUserRepository currentUserRepository;
    public final TrusteeRepository trusteesRepository;
    public final app.home2.FollowMeRepository followMeSessionsRepository;
    public final AppPreferencesSource prefSource;
    public final FollowMeDao followMeDao;
    public final app.followme3.FollowMeRepository followMeWebSource;
    public final FollowMeRepository followMeStorage;
    public final FollowMeNotifier followMeManager;
    public final Context context;
    public final LocationMapper locationMappers;
    public final LocationTracker locationUpdater;
    public final CurrentActivityProvider currentActivityProvider;
    public final LocationServicesGuard locationChecker;
    /**
     * Written with setValue, so every writer must be on the main thread.
     */
    public final androidx.lifecycle.MutableLiveData<FollowOthersEvent> stateLiveData = new androidx.lifecycle.MutableLiveData<>();
    public final OneShotLiveData<Boolean> refreshSignal = new OneShotLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> loadingLiveData = new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);
    /**
     * Starts as an empty list and receives each session list from the constructor's subscription.
     */
    public final androidx.lifecycle.MutableLiveData<List<SentinelValue<FollowMe>>> followMeListLiveData = new androidx.lifecycle.MutableLiveData<>(kotlin.collections.EmptyList.INSTANCE);
    public final androidx.lifecycle.MutableLiveData<List<ItemModel<?>>> itemsLiveData = new androidx.lifecycle.MutableLiveData<>(kotlin.collections.EmptyList.INSTANCE);
    public final androidx.lifecycle.MutableLiveData<List<ItemModel<?>>> invitationItemsLiveData = new androidx.lifecycle.MutableLiveData<>(kotlin.collections.EmptyList.INSTANCE);
    /**
     * Shows "-" until the notifier's first time text arrives.
     */
    public final androidx.lifecycle.MutableLiveData<String> subtitleLiveData = new androidx.lifecycle.MutableLiveData<>("-");
    /**
     * Null until the first LocationResult is mapped.
     */
    public final androidx.lifecycle.MutableLiveData<Location> locationLiveData = new androidx.lifecycle.MutableLiveData<>(null);
    public io.reactivex.disposables.Disposable sessionsDisposable;
    /** The subscription of the own follow-me session stream (set by the screen on resume). */
    public io.reactivex.disposables.Disposable followMeSubscriber;
    /** Errors of the screen's streams; the same live data as errorSubject. */
    public final OneShotLiveData<Throwable> errorHandler = this.errorSubject;
    /** Followers of the running session, shown in the session list. */
    public final OneShotLiveData<List<ItemModel<?>>> error = new OneShotLiveData<>();
    /** The trustees repository under the name the screen uses. */
    public final TrusteeRepository trusteeRepository;

    public FollowMeViewModel(CurrentUserRepository currentUserRepository, TrusteeRepository trusteesRepository, app.home2.FollowMeRepository followMeSessionsRepository,
            AppPreferencesSource prefSource, FollowMeDao followMeDao, app.followme3.FollowMeRepository followMeWebSource, FollowMeRepository followMeStorage,
            FollowMeNotifier followMeManager, Context context, LocationMapper locationMappers, LocationTracker locationUpdater,
            CurrentActivityProvider currentActivityProvider, LocationServicesGuard locationChecker) {
        // Each null argument throws a NullPointerException that names the parameter, before any
        // field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentUserRepository, "currentUserRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trusteesRepository, "trusteesRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followMeSessionsRepository, "followMeSessionsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefSource, "prefSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followMeDao, "followMeDao");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followMeWebSource, "followMeWebSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followMeStorage, "followMeStorage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followMeManager, "followMeManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationMappers, "locationMappers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationUpdater, "locationUpdater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentActivityProvider, "currentActivityProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationChecker, "locationChecker");
        this.currentUserRepository = currentUserRepository;
        this.trusteesRepository = trusteesRepository;
        this.trusteeRepository = trusteesRepository;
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
        io.reactivex.disposables.Disposable aVar = this.sessionsDisposable;
        if (aVar != null) {
            aVar.dispose();
        }
        // Sessions pass the b_2.S filter and are mapped with SESSION_ITEMS. switchMapSingle then
        // drops a pending list mapping when a newer value arrives, so only the latest list is
        // posted. The result goes through MapUtils.observeOnMain.
        io.reactivex.Observable sessions = MapUtils.observeOnMain(followMeSessionsRepository.sessions.filter(androidx.camera.lifecycle.b_2.S).map(SessionMappers.SESSION_ITEMS).switchMapSingle(MappingFunction.SESSION_LIST_MAPPER));
        ListPostFunction listPostFunction = new ListPostFunction(this.followMeListLiveData);
        // Errors go to errorSubject through ErrorDispatcher, completion is ignored, and each list
        // is posted into followMeListLiveData.
        addDisposable(this.sessionsDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(sessions, new ErrorDispatcher(this.errorSubject), () -> kotlin.Unit.INSTANCE, listPostFunction));
        // Time text is observed on the main thread and posted into subtitleLiveData. Its errors go
        // to the global RxJavaPlugins handler wrapped in OnErrorNotImplementedException, not to
        // errorSubject.
        addDisposable(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(followMeManager.timeText.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), e -> { io.reactivex.plugins.RxJavaPlugins.onError(new io.reactivex.exceptions.OnErrorNotImplementedException(e)); return kotlin.Unit.INSTANCE; }, () -> kotlin.Unit.INSTANCE, new StringPostFunction(this.subtitleLiveData)));
        // Registered under AlarmViewModel's simple name as the listener key; each result is mapped
        // into locationLiveData by LocationResultHandler.
        locationUpdater.addListener(AlarmViewModel.class.getSimpleName(), new LocationResultHandler(this));
    }

    /**
     * The items are always posted. For example, state 1 with an empty list moves to 0 and
     * NoFollowers; state 0 with two items moves to 1 and HasFollowers; state 2 stays 2 and sends
     * no event.
     */
    public final void onInvitedFollowersReceived(List<? extends ItemModel<?>> list) {
        this.itemsLiveData.postValue((List<ItemModel<?>>) list);
        if (this.screenState != 2) {
            if (AppUtils.isNullOrEmpty(list)) {
                this.screenState = 0;
                this.stateLiveData.setValue(FollowOthersEvent.NoFollowers.INSTANCE);
            } else {
                this.screenState = 1;
                this.stateLiveData.setValue(FollowOthersEvent.HasFollowers.INSTANCE);
            }
        }
    }

    public final void observeFollowMeSessions() {
        // Disposing the previous subscription first means repeated calls keep only one
        // subscription to the stream.
        io.reactivex.disposables.Disposable aVar = this.followMeDisposable;
        if (aVar != null) {
            aVar.dispose();
        }
        io.reactivex.Observable followingSessions = this.followMeSessionsRepository.followingSessions;
        ErrorLogger logNext = ErrorLogger.LOG_NEXT;
        io.reactivex.functions.Consumer<Object> emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
        io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
        // ErrorLogger.LOG_NEXT sits in the first slot and SubscribeHelpers.LOG_CONSUMER in the
        // second. Every other slot gets the shared default from io.reactivex.internal.functions.Functions.
        io.reactivex.Observable logged = followingSessions.doOnNext(logNext).doOnError(SubscribeHelpers.LOG_CONSUMER);
        SessionMappers mapper = SessionMappers.FOLLOWING_ITEMS;
        // switchMapSingle keeps only the newest mapping, so a slow list mapping is dropped when a
        // newer session value arrives.
        io.reactivex.Observable mapped = MapUtils.observeOnMain(new ObservableMap<>(logged, mapper).switchMapSingle(MappingFunction.FOLLOWING_LIST_MAPPER));
        FollowMeListPoster followMeListPoster = new FollowMeListPoster(this.invitationItemsLiveData);
        // Errors go to errorSubject through FollowMeErrorPoster, and each list is posted into
        // invitationItemsLiveData.
        addDisposable(this.followMeDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(mapped, new FollowMeErrorPoster(this.errorSubject), () -> kotlin.Unit.INSTANCE, followMeListPoster));
    }

    public final void navigateBack() {
        // Passes OpenTutorialOrContacts(false, 0) to the dialog navigator's n method.
        this.dialogNavigator.n(new OpenTutorialOrContacts(false, 0));
    }
}
