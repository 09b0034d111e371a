/*
 * Drives the follow-me detail screen for one session id. It keeps the session list, the live
 * FollowMe updates and the location timeline flowing into the view, and runs the refresh, removal
 * and error-dialog actions. Rx subscriptions are built from FollowMeConsumer and
 * FollowMeListMapper kinds and stored both in named fields and in one CompositeDisposable. That
 * lets disposeIfSet cancel a single stream before it is rebuilt and lets detach end them all.
 * Updates funnel into onFollowMe, which builds up the start point, end point and finished state in
 * this presenter's fields; attach reads finished to choose between the refresh state and a new
 * data subscription.
 */
package app.followme2;

import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.internal.operators.observable.ObservableFilter;
import app.base.PresenterView;
import app.battery.DateFormatters;
import app.dao.FollowMeDao;
import app.followme.FollowMeDialogView;
import app.followme.FollowMeScreen;
import app.home2.ActionConsumer2;
import app.home2.ChainStep;
import app.home2.CurrentUserRepository;
import app.home2.DeferredAction;
import app.home2.ElapsedTimeFunction;
import app.home2.EntityLoader;
import app.home2.FollowMeRepository;
import app.home2.LocalizedKeyResolver;
import app.home2.MduResponseConsumer;
import app.home2.TaskRunnable;
import app.home2.UiRunnableWithId;
import app.navigation2.OpenFollowersScreen;
import app.navigation2.ScreenNavigator;
import app.tickets3.MappingFunction;
import util.AppUtils;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.FollowMeType;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.user.User;
import org.joda.time.DateTime;
import util.sentinel.SentinelValue;
import y.b1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class FollowMePresenter2 implements FollowMeDialogView {
    public final String dayLabel;
    public final String daysLabel;
    /**
     * Set by the first showFollowMe call made while a view exists; while it stays true, further
     * selections are ignored.
     */
    public boolean inProgress;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final FollowMeDao followMeStore;
    public final FollowMeRepository followMeRepository;
    public final app.followme3.FollowMeRepository locationRepository;
    /**
     * The merged load-and-poll stream started by attach; it is replaced on each attach.
     */
    public io.reactivex.disposables.Disposable dataSubscription;
    public final DateFormatters dateFormatter;
    /** The same formatters as {@link #dateFormatter}. */
    public final DateFormatters formatters;
    /**
     * endTime and endText hold the newest last-location point seen, and startTime and startText
     * the earliest creation point.
     */
    public DateTime endTime;
    public String endText;
    /**
     * Set when an ENDED update arrives; attach then shows the refresh state instead of
     * subscribing.
     */
    public boolean finished;
    public final long followMeId;
    /** The followMeId under the name the session filter reads (DispatchingCallback 14). */
    public final long sessionId;
    public boolean firstLoad;
    public final io.reactivex.functions.Consumer<FollowMe> onFollowMe;
    public final io.reactivex.functions.Consumer<Throwable> onError;
    public final User currentUser;
    public User ownerUser;
    public io.reactivex.disposables.Disposable initialSubscription;
    public io.reactivex.disposables.Disposable intervalSubscription;
    public io.reactivex.disposables.Disposable locationSubscription;
    /**
     * Kept sorted after each merge; the creation time of its last element is the cursor that
     * loadLocationsSince sends.
     */
    public List<Location> sortedLocations;
    public DateTime startTime;
    public String startText;
    public io.reactivex.disposables.Disposable refreshSubscription;
    public io.reactivex.disposables.Disposable timelineSubscription;
    public io.reactivex.disposables.Disposable updateSubscription;
    /**
     * Set once by the constructor and changed by neither attach nor detach; every handler checks
     * it for null.
     */
    public FollowMeScreen view;
    /**
     * Toggled by showProgress so that successive calls alternate between its two screen states.
     */
    public boolean selecting;
    /** Set while a follow-me reload of the dashboard runs (DashboardTask). */
    public boolean refreshing;
    /** The running follow-me reload of the dashboard (DashboardTask). */
    public io.reactivex.disposables.Disposable followMeSubscription;
    /** The follow-me web source (locationRepository), under the name DashboardTask reads. */
    public final app.followme3.FollowMeRepository followMeDataSource;
    /** onFollowMe and onError under the names DashboardTask reads. */
    public final io.reactivex.functions.Consumer<FollowMe> followMeHandler;
    public final io.reactivex.functions.Consumer<Throwable> errorHandler;

    public FollowMePresenter2(FollowMeScreen followMeScreen, long j, boolean z, LocalizedKeyResolver localizedKeyResolver, CurrentUserRepository currentUserRepository, FollowMeDao followMeDao, FollowMeRepository followMeRepository, app.followme3.FollowMeRepository followMeRepository2, DateFormatters dateFormatter) {
        io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        this.disposables = compositeDisposable;
        this.onFollowMe = new FollowMeConsumer(this, 0);
        this.onError = new FollowMeUpdateConsumer(this, 0)::accept;
        this.view = followMeScreen;
        this.followMeStore = followMeDao;
        this.followMeRepository = followMeRepository;
        this.locationRepository = followMeRepository2;
        this.followMeDataSource = followMeRepository2;
        this.followMeHandler = this.onFollowMe;
        this.errorHandler = this.onError;
        this.dateFormatter = dateFormatter;
        this.formatters = dateFormatter;
        followMeScreen.setPresenter(this);
        this.followMeId = j;
        this.sessionId = j;
        this.firstLoad = z;
        this.sortedLocations = new ArrayList();
        this.dayLabel = localizedKeyResolver.resolveKey("day");
        this.daysLabel = localizedKeyResolver.resolveKey("days");
        // initialSubscription is still null here, so this call has no effect on a new presenter.
        disposeIfSet(this.initialSubscription);
        io.reactivex.subjects.BehaviorSubject behaviorSubject = followMeRepository.followMesSubject;
        Objects.requireNonNull(behaviorSubject);
        // The session list follows the repository's BehaviorSubject, so its latest value replays
        // at once; switchMapSingle drops a pending conversion when a newer list comes.
        ObservableFilter followMes = new ObservableFilter(behaviorSubject, androidx.camera.lifecycle.b_2.K);
        this.initialSubscription = new ObservableMap(followMes, MappingFunction.mapper24).switchMapSingle(new FollowMeListMapper(this, 0)).subscribe(new FollowMeConsumer(this, 2), this.onError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        compositeDisposable.add(this.initialSubscription);
        this.currentUser = currentUserRepository.getCurrentUser();
        // ownerUser is pre-filled from the local store when the session is already cached, and
        // kind 0 of FollowMeConsumer then keeps it.
        FollowMe findById = followMeDao.findById(j);
        if (findById != null) {
            this.ownerUser = findById.getUser();
        }
    }

    /**
     * CompositeDisposable.remove disposes the subscription only if the composite still holds it; a
     * null reference is skipped.
     */
    public final void disposeIfSet(io.reactivex.disposables.Disposable disposable) {
        if (disposable != null) {
            this.disposables.remove(disposable);
        }
    }

    public final void loadLocationsSince(long j) {
        DateTime time;
        // An empty timeline sends a null cursor; otherwise the creation time of the last entry is
        // passed as the cursor.
        if (AppUtils.isNullOrEmpty(this.sortedLocations)) {
            time = null;
        } else {
            List<Location> locations = this.sortedLocations;
            time = locations.get(locations.size() - 1).getCreatedAt();
        }
        disposeIfSet(this.timelineSubscription);
        // Results merge into sortedLocations through kind 1 of FollowMeListMapper and reach
        // showLocations through the default kind of FollowMeConsumer.
        this.timelineSubscription = new io.reactivex.internal.operators.single.SingleMap(this.locationRepository.fetchLocations(j, time), new FollowMeListMapper(this, 1)).subscribe(new FollowMeConsumer(this, 6), this.onError);
        this.disposables.add(this.timelineSubscription);
    }

    /** Loads the locations of the follow-me session with this id (same as loadLocationsSince). */
    public final void loadLocations(long followMeId) {
        loadLocationsSince(followMeId);
    }

    public final void refreshFollowMe(long j) {
        disposeIfSet(this.refreshSubscription);
        io.reactivex.Completable refreshFollowMe = this.followMeRepository.refreshFollowMe(j);
        // Kind 5 raises the refresh indicator on subscribe, and CompletableDoFinally runs its
        // action after completion, error or disposal.
        io.reactivex.Completable withProgress = refreshFollowMe.doOnSubscribe(new FollowMeConsumer(this, 5));
        io.reactivex.Completable e = new io.reactivex.internal.operators.completable.CompletableDoFinally(withProgress, new LinkupFlowOwner(this, 1));
        Objects.requireNonNull(e, "source is null");
        // UiRunnableWithId receives the id to act on once the refresh completes.
        this.refreshSubscription = e.subscribe(new UiRunnableWithId(this, j, 3), this.onError);
        this.disposables.add(this.refreshSubscription);
    }

    /** Disposes a subscription of this presenter and drops it from disposables; null is skipped. */
    public final void removeSubscription(io.reactivex.disposables.Disposable subscription) {
        if (subscription != null) {
            this.disposables.remove(subscription);
        }
    }

    /** Refreshes the follow-me session with the given id (same as refreshFollowMe). */
    public final void refresh(int id) {
        // The int id widens to long, so refresh(7) refreshes session 7.
        refreshFollowMe(id);
    }

    @Override
    public void showProgress() {
        FollowMeScreen followMeScreen = this.view;
        if (followMeScreen != null) {
            // Calls alternate: the first with a view hides the refresh state, the next shows the
            // empty state, and so on. Without a view, the flag is left as is.
            if (this.selecting) {
                this.selecting = false;
                followMeScreen.showEmptyState();
                return;
            }
            this.selecting = true;
            followMeScreen.hideRefresh();
        }
    }

    @Override
    public void hideProgress() {
        FollowMeScreen followMeScreen = this.view;
        if (followMeScreen != null) {
            followMeScreen.hideLoading();
        }
    }

    @Override
    public void detach() {
        // Disposing the composite ends every stored subscription; a disposed CompositeDisposable
        // also disposes anything added later at once, so subscriptions created after detach do not
        // run.
        this.disposables.dispose();
    }

    @Override
    public void attach(PresenterView presenterView) {
        // The passed view receives only the initial user calls; the streams still deliver to the
        // view field.
        FollowMeScreen followMeScreen = (FollowMeScreen) presenterView;
        if (this.finished) {
            followMeScreen.showRefresh();
        } else {
            followMeScreen.showUserDetails(this.currentUser);
            followMeScreen.showUserProfile(this.ownerUser);
            long j = this.followMeId;
            disposeIfSet(this.dataSubscription);
            ObservableFromCallable cached = new ObservableFromCallable(new EntityLoader(this, j, 2));
            io.reactivex.Observable remote = this.locationRepository.fetchFollowMe(j).toObservable();
            Objects.requireNonNull(remote, "next is null");
            // The cached session is tried first and, on error, replaced by the remote fetch. Each
            // loaded value starts the elapsed ticker through kind 1 before MduResponseConsumer
            // sees it, and the work is subscribed on the io scheduler.
            io.reactivex.Observable followMeSource = new ObservableOnErrorNext(cached, io.reactivex.internal.functions.Functions.justFunction(remote), false);
            FollowMeConsumer followMeConsumer = new FollowMeConsumer(this, 1);
            io.reactivex.functions.Consumer consumer = io.reactivex.internal.functions.Functions.emptyConsumer();
            io.reactivex.functions.Action throwingAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
            io.reactivex.Observable followMeUpdates = followMeSource.doOnNext(followMeConsumer).doOnNext(new MduResponseConsumer(this, j, 1)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            // concat starts polling only after the first load completes. Ticks come every 15
            // seconds, the first at once, and each maps to a Maybe; a newer tick cancels an
            // unfinished one.
            io.reactivex.Observable polling = io.reactivex.Observable.concat(followMeUpdates, new io.reactivex.internal.operators.mixed.ObservableSwitchMapMaybe(io.reactivex.Observable.interval(0L, 15L, TimeUnit.SECONDS).doOnNext(new ActionConsumer2(this, j, 1)), new ElapsedTimeFunction(this, j, 1), false).doOnNext(new FollowMeUpdateConsumer(this, 1)));
            io.reactivex.subjects.BehaviorSubject behaviorSubject = this.followMeRepository.followMesSubject;
            b1_2 filter = b1_2.J;
            Objects.requireNonNull(behaviorSubject);
            // Merged with the repository's session lists, each reduced to its first entry passing
            // FollowMeTimeMapper's filter for this id, so local changes and polled results both
            // reach onFollowMe.
            this.dataSubscription = io.reactivex.Observable.merge(polling, new io.reactivex.internal.operators.mixed.ObservableSwitchMapMaybe(new ObservableMap(new ObservableFilter(behaviorSubject, filter), ChainStep.listFromResult), new FollowMeTimeMapper(j), false)).subscribe(this.onFollowMe, this.onError);
            this.disposables.add(this.dataSubscription);
        }
    }

    @Override
    public void onFollowMeUpdated() {
        PresenterView presenterView = this.view;
        if (presenterView != null) {
            presenterView.showDetails(new OpenFollowersScreen(0));
        }
    }

    @Override
    public void onFollowMeRemoved() {
        // The removal is stored in locationSubscription, so a second removal cancels a first one
        // that is still running.
        disposeIfSet(this.locationSubscription);
        FollowMeRepository followMeRepository2 = this.followMeRepository;
        long j = this.followMeId;
        app.followme3.FollowMeRepository followMeWebSource = followMeRepository2.followMeWebSource;
        io.reactivex.Single removal = followMeWebSource.service.removeFollowMe(j);
        io.reactivex.functions.Consumer resultConsumer = followMeWebSource.createConsumer();
        Objects.requireNonNull(removal);
        // The server result passes through the web source's consumer, and then the repository's
        // deferred step for this id runs on completion.
        io.reactivex.Completable removeFollowMe = new io.reactivex.internal.operators.completable.CompletableFromSingle(new io.reactivex.internal.operators.single.SingleDoOnSuccess(removal, resultConsumer)).doOnComplete(new DeferredAction(followMeRepository2, j, 0));
        io.reactivex.Completable withProgress = removeFollowMe.doOnSubscribe(new FollowMeConsumer(this, 5));
        io.reactivex.Completable withFinally = new io.reactivex.internal.operators.completable.CompletableDoFinally(withProgress, new LinkupFlowOwner(this, 1));
        Objects.requireNonNull(withFinally, "source is null");
        this.locationSubscription = withFinally.subscribe(new TaskRunnable(this, 2), this.onError);
        this.disposables.add(this.locationSubscription);
    }

    @Override
    public void showFollowMe(SentinelValue<FollowMe> sentinelValue) {
        long id = sentinelValue.data.getId();
        // Only the first selection made while a view exists acts; inProgress then blocks later
        // ones.
        if (this.view != null && !this.inProgress) {
            this.inProgress = true;
            // An AVAILABLE session is refreshed in place; any other type opens its details screen.
            if (FollowMeType.AVAILABLE == sentinelValue.data.getType()) {
                refreshFollowMe(id);
            } else {
                this.view.showDetails(new ScreenNavigator(id, 0));
            }
        }
    }

    @Override
    public void showApiError(int i, com.google.gson.JsonObject json, String str) {
        // Code 10 offers removal, code 15 a confirmation, and other codes are ignored. Both read
        // follow_me_id before the view check, and JsonObject.get returns null for a missing key,
        // which makes getAsInt throw.
        if (i != 10) {
            if (i == 15) {
                int h = json.get("follow_me_id").getAsInt();
                FollowMeScreen followMeScreen = this.view;
                if (followMeScreen != null) {
                    // When the reported id equals this session's (for example 42 and 42), the
                    // confirmation runs DashboardTask; any other id runs FollowMeTask.
                    followMeScreen.showConfirmDialog(str, this.followMeId == ((long) h) ? new DashboardTask(this, h) : new FollowMeTask(this, h, 2));
                }
            }
        } else {
            int h2 = json.get("follow_me_id").getAsInt();
            FollowMeScreen followMeScreen = this.view;
            if (followMeScreen != null) {
                followMeScreen.showRemovalDialog(str, new FollowMeRefreshTask(this, h2));
            }
        }
    }
}
