/*
 * Drives the follow-me part of the dashboard. The constructor wires it up: it mirrors the
 * notifier's service state into managerState, resumes tracking and reloads the session when the
 * current user already has a follow-me id, seeds followMeSessions from stored AVAILABLE and
 * FOLLOWING rows, subscribes to the sessions repository and asks it to refresh. loadTrustees then
 * chooses the screen. Results reach the UI only as LiveData values: viewState for screen effects,
 * navigationEvents for navigation and errorSubject for failures. Each job field keeps its latest
 * subscription, so a repeated request disposes the earlier one.
 */
package app.home4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.operators.observable.ObservableSkip;
import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import app.core.SettingsStore;
import app.dao.FollowMeDao;
import app.dashboard.callbacks.InstallerEffect;
import app.followme.notification.FollowMeNotifier;
import app.home2.CurrentUserRepository;
import app.home2.SwitchCallback;
import app.home2.TrusteeRepository;
import app.installer.LocationPermissionHelper;
import app.livedata.OneShotLiveData;
import app.navigation2.EventVisitable;
import navigation.FollowOthersNavigation;
import app.permissions.LocationServicesGuard;
import kotlin.jvm.internal.Lambda;
import callbacks.TrusteeCallbacks;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.stmt.query.In;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.FollowMeType;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.presentation.services.location.LocationService;
import effects.SessionEffects;
import followme.ui.BaseViewModel;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mappers.SessionMappers;
import app.navigation2.OpenFollowMe;
import io.reactivex.disposables.Disposable;
import app.prefs.AppPreferencesSource;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import rx.RxSchedulers;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.Notification;
import io.reactivex.Observable;

public final class FollowMeViewModel extends app.viewmodel.DashboardViewModel {
    public final app.home2.FollowMeRepository sessionsRepository;
    public final TrusteeRepository trusteesRepository;
    public final FollowMeDao followMeDao;
    public final SettingsStore appSettingsStorage;
    public final app.followme3.FollowMeRepository followMeWebSource;
    public final app.core.FollowMeRepository followMeStorage;
    public final CurrentUserRepository currentUserRepository;
    public final FollowMeNotifier followMeManager;
    public final Context context;
    public final LocationPermissionHelper locationUseCase;
    public final LocationServicesGuard locationChecker;
    public final AppPreferencesSource preferencesSource;
    public final OneShotLiveData<EventVisitable<FragmentActivity>> navigationEvents;
    public final MutableLiveData<FollowMeNotifier.ServiceState> managerState;
    public final OneShotLiveData<InstallerEffect> viewState;
    public final MutableLiveData<List<Contact>> contacts;
    /**
     * The cached sessions shown while hasSessions is true. The constructor fills it from the
     * database, and SessionsUpdateHandler replaces it on each non-empty update.
     */
    public final ArrayList<FollowMe> followMeSessions;
    /**
     * This becomes true once a non-empty session list is seen; SessionsUpdateHandler resets it on
     * an empty list without clearing followMeSessions.
     */
    public boolean hasSessions;
    /**
     * The follow-me id of the user's own session, or null when there is none. setUserId sets it
     * and StopFollowMeAction clears it.
     */
    public Long userId;
    /**
     * availableJob, followMesJob, loadJob, refreshJob and trackingJob each hold the latest
     * subscription of one request. The code disposes the previous one before it subscribes again,
     * and also hands every new one to addDisposable.
     */
    public Disposable availableJob;
    public Disposable followMesJob;
    public Disposable stateJob;
    public Disposable locationJob;
    public Disposable loadJob;
    public Disposable refreshJob;
    public Disposable trackingJob;

    // The names the dashboard (DashboardActivity, DashboardRunnable) uses for the members above;
    // each is the same object, set in the constructor.
    public final app.followme3.FollowMeRepository followMeRepository;
    public final CurrentUserRepository userRepository;
    public final OneShotLiveData<Throwable> error;
    public final androidx.lifecycle.MediatorLiveData<Boolean> loading;
    public final OneShotLiveData<EventVisitable<FragmentActivity>> navigation;
    public final OneShotLiveData<InstallerEffect> screenState;
    /** The follow-me service state (followMeManager): isActive() while a session runs. */
    public final FollowMeNotifier followMeState;
    /** The contacts list (contacts), which the dashboard hands to its contacts view model. */
    public final app.livedata.SourceLiveData<List<Contact>> followMeEvents;
    /** The pending decline of a follow-me invite; a new decline disposes it. */
    public Disposable declineDisposable;

    /** Shows loading while the request runs (applyLoadingToSingle). */
    public final <T> io.reactivex.Single<T> withLoading(io.reactivex.Single<T> single) {
        return applyLoadingToSingle(single);
    }

    public FollowMeViewModel(app.home2.FollowMeRepository followMeSessionsRepository, TrusteeRepository trusteesRepository, FollowMeDao followMeDao, SettingsStore appSettingsStorage, app.followme3.FollowMeRepository followMeWebSource, app.core.FollowMeRepository followMeStorage, CurrentUserRepository currentUserRepository, FollowMeNotifier followMeManager, Context context, LocationPermissionHelper locationUseCase, LocationServicesGuard locationChecker, AppPreferencesSource preferencesSource) {
        super();
        sessionsRepository = followMeSessionsRepository;
        this.trusteesRepository = trusteesRepository;
        this.followMeDao = followMeDao;
        this.appSettingsStorage = appSettingsStorage;
        this.followMeWebSource = followMeWebSource;
        this.followMeStorage = followMeStorage;
        this.currentUserRepository = currentUserRepository;
        this.followMeManager = followMeManager;
        this.context = context;
        this.locationUseCase = locationUseCase;
        this.locationChecker = locationChecker;
        this.preferencesSource = preferencesSource;
        navigationEvents = new OneShotLiveData<>();
        // Starts at STOPPED so observers have a value before the notifier's subject first emits.
        managerState = new MutableLiveData<>(FollowMeNotifier.ServiceState.STOPPED);
        viewState = new OneShotLiveData<>();
        effects = viewState;
        locationServices = new LocationServices(locationChecker.systemStateChecker);
        contacts = new MutableLiveData<>(EmptyList.INSTANCE);
        this.followMeRepository = followMeWebSource;
        this.userRepository = currentUserRepository;
        this.error = errorSubject;
        this.loading = isLoading;
        this.navigation = navigationEvents;
        this.screenState = viewState;
        this.followMeState = followMeManager;
        // Must come after contacts is assigned; built any earlier, it would wrap a null field.
        this.followMeEvents = new app.livedata.SourceLiveData<>(contacts);
        int skipCount = 1;
        followMeSessions = new ArrayList<>(1);
        BehaviorSubject<FollowMeNotifier.ServiceState> stateSubject = followMeManager.stateSubject;
        StatePoster statePoster = new StatePoster(managerState);
        // A BehaviorSubject replays the value it holds on subscribe, so managerState gets the
        // current service state at once and then every change. Stream errors go to errorSubject.
        addDisposable(SubscribersKt.subscribeBy(stateSubject, new ErrorPosterG(errorSubject), EmptyAction.INSTANCE, statePoster));
        User user = currentUserRepository.getCurrentUser();
        Long id;
        if (user == null) {
            id = null;
        } else {
            id = user.getFollowMeId();
        }
        // userId stays null when no user is signed in or the user has no follow-me id, and then
        // the tracking block below is skipped.
        userId = id;
        if (id != null) {
            long longValue = id.longValue();
            // With an id, tracking restarts straight away, and the session is reloaded from the
            // web source while loading shows. FollowMeSaveAction stores the result, and errors are
            // posted to errorSubject.
            LocationService.startFollowMe(context, longValue);
            Long boxedId = longValue;
            if (boxedId != null) {
                Disposable job = trackingJob;
                if (job != null) {
                    job.dispose();
                }
                addDisposable(trackingJob = SubscribersKt.subscribeBy(applyLoadingToSingle(RxSchedulers.applySingleSchedulers(followMeWebSource.loadFollowMe(boxedId))), new ErrorPosterN(errorSubject), new FollowMeSaveAction(this)));
            }
            // This repeats the assignment above and also posts SessionChanged.
            setUserId(longValue);
        }
        // The two types the stored-session query filters on.
        List types = z.a_2.H(new FollowMeType[]{FollowMeType.AVAILABLE, FollowMeType.FOLLOWING});
        Collection collection;
        try {
            // Stored sessions whose type is one of the listed ones
            Where where = followMeDao.getDao().queryBuilder().where();
            where.in("type", types);
            // This reads only stored sessions whose type is AVAILABLE or FOLLOWING.
            collection = where.query();
        } catch (SQLException e1) {
            // A database error is printed and counted as no stored sessions, so construction
            // carries on.
            e1.printStackTrace();
            collection = EmptyList.INSTANCE;
        }
        // A non-empty result replaces the cache, sets hasSessions and posts OpenSettings. An empty
        // or null result leaves hasSessions false.
        if (collection != null && !collection.isEmpty()) {
            followMeSessions.clear();
            followMeSessions.addAll(collection);
            hasSessions = true;
            viewState.postValue(InstallerEffect.OpenSettings.INSTANCE);
        }
        BehaviorSubject<Notification<List<FollowMe>>> sessionsSubject = sessionsRepository.sessionsSubject;
        Observable source = sessionsSubject;
        // Example: if the subject already holds a notification, skipCount stays 1 and the
        // subscriber sees only later values; if the subject is empty, skipCount is 0 and nothing
        // is skipped.
        if (sessionsSubject.getValue() == null) {
            skipCount = 0;
        }
        Disposable job = followMesJob;
        if (job != null) {
            job.dispose();
        }
        // Skips the value already held by the subject, if there is one
        long skip = skipCount;
        // The values that pass SwitchCallback's filter are mapped by SessionMappers and flattened
        // into session lists by SessionEffects, with no cap on concurrent inner streams. Each list
        // ends in SessionsUpdateHandler, and any error goes to errorSubject.
        addDisposable(followMesJob = SubscribersKt.subscribeBy(RxSchedulers.applyObservableSchedulers((skip > 0L ? new ObservableSkip<>(source, skip) : source).filter(new SwitchCallback(this, 18)).map(SessionMappers.SESSION_STREAM_OPERATOR)
                .flatMap(SessionEffects.SESSION_LIST_MAPPER, false, Integer.MAX_VALUE)), new ErrorPoster(errorSubject), EmptyAction.INSTANCE, new SessionsUpdateHandler(this)));
        sessionsRepository.refresh();
        User currentUser = currentUserRepository.getCurrentUser();
        if (currentUser != null) {
            String email = currentUser.getEmail();
            // commit() writes the email synchronously. With no current user, nothing is written.
            appSettingsStorage.preferences.edit().putString("sfty.property.user_email", email).commit();
        }
    }

    /**
     * The dashboard's follow-me part: the same view choice as loadTrustees().
     */
    @Override
    public final void loadDashboard() {
        loadTrustees();
    }

    /**
     * Cached sessions come first, passed with the running flag. Otherwise a running service shows
     * the active session, and only if neither applies are trustees requested. Example: with
     * hasSessions false and the service running, ShowActiveSession is posted and no request is
     * made.
     */
    public final void loadTrustees() {
        if (hasSessions) {
            viewState.postValue(new InstallerEffect.ContactsLoaded(followMeSessions, followMeManager.isRunning()));
        } else if (followMeManager.isRunning()) {
            viewState.postValue(InstallerEffect.ShowActiveSession.INSTANCE);
        } else {
            Disposable job = loadJob;
            if (job != null) {
                job.dispose();
            }
            final class TrusteesErrorHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    Throwable error = (Throwable) o;
                    // A NullPointerException from the trustee request is handled like an empty
                    // result: it navigates to OpenFollowMe instead of reporting an error.
                    if (error instanceof NullPointerException) {
                        FollowMeViewModel.this.navigationEvents.postValue(OpenFollowMe.INSTANCE);
                    } else {
                        FollowMeViewModel.this.errorSubject.postValue(error);
                    }
                    return Unit.INSTANCE;
                }

                public TrusteesErrorHandler() {
                    super(1);
                }
            }
            final class TrusteesLoadedHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    List trustees = (List) o;
                    // An empty trustee list navigates to OpenFollowMe; otherwise the list is
                    // posted as ContactList.
                    if (trustees.isEmpty()) {
                        FollowMeViewModel.this.navigationEvents.postValue(OpenFollowMe.INSTANCE);
                    } else {
                        FollowMeViewModel.this.viewState.postValue(new InstallerEffect.ContactList(trustees));
                    }
                    return Unit.INSTANCE;
                }

                public TrusteesLoadedHandler() {
                    super(1);
                }
            }
            // The trustee request runs with loading shown, and any earlier loadJob has already
            // been disposed.
            addDisposable(loadJob = SubscribersKt.subscribeBy(applyLoadingToSingle(trusteesRepository.getTrustees(SessionMappers.TRUSTEE_QUERY_OPERATOR, TrusteeCallbacks.TRUSTEE_QUERY_CALLBACK)), new TrusteesErrorHandler(), new TrusteesLoadedHandler()));
        }
    }

    /**
     * An AVAILABLE session must be joined first. Navigation follows only a completed join, and a
     * failed join posts its error without navigating. Any other type, including null, navigates at
     * once.
     */
    public final void openFollowMe(long sessionId, FollowMeType type) {
        if (type == FollowMeType.AVAILABLE) {
            Disposable job = availableJob;
            if (job != null) {
                job.dispose();
            }
            final class OpenSessionAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    FollowMeViewModel.this.navigationEvents.postValue(new FollowOthersNavigation(sessionId, false, true));
                    return Unit.INSTANCE;
                }

                public OpenSessionAction() {
                    super(0);
                }
            }
            addDisposable(availableJob = SubscribersKt.subscribeBy(RxSchedulers.applyCompletableSchedulers(applyLoadingToCompletable(sessionsRepository.joinSession(sessionId))), new ErrorRelay(errorSubject), new OpenSessionAction()));
        } else {
            navigationEvents.postValue(new FollowOthersNavigation(sessionId, false, true));
        }
    }

    /**
     * Every call posts SessionChanged, even when the id has not changed.
     */
    public final void setUserId(Long userId) {
        this.userId = userId;
        viewState.postValue(InstallerEffect.SessionChanged.INSTANCE);
    }
}
