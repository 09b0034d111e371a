package app.followme2;

import aj.b0_2;
import aj.k0;
import aj.m0_2;
import aj.u_2;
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
import app.util.AppUtils;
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

/**
 * Presenter for a single follow-me. Every subscription is added to disposables, and detach clears
 * them all.
 */
public class FollowMePresenter2 implements FollowMeDialogView {
    public final String dayLabel;
    public final String daysLabel;
    public boolean inProgress;
    public final pi.a_2 disposables;
    public final FollowMeDao followMeStore;
    public final FollowMeRepository followMeRepository;
    public final app.followme3.FollowMeRepository locationRepository;
    public pi.b_2 dataSubscription;
    public final DateFormatters dateFormatter;
    public DateTime endTime;
    public String endText;
    public boolean finished;
    public final long followMeId;
    public boolean firstLoad;
    public final ri.f_2<FollowMe> onFollowMe;
    public final ri.f_2<Throwable> onError;
    public final User currentUser;
    public User ownerUser;
    public pi.b_2 initialSubscription;
    public pi.b_2 intervalSubscription;
    public pi.b_2 locationSubscription;
    public List<Location> sortedLocations;
    public DateTime startTime;
    public String startText;
    public pi.b_2 refreshSubscription;
    public pi.b_2 timelineSubscription;
    public pi.b_2 updateSubscription;
    public FollowMeScreen view;
    public boolean selecting;

    public FollowMePresenter2(FollowMeScreen followMeScreen, long j, boolean z, LocalizedKeyResolver localizedKeyResolver, CurrentUserRepository currentUserRepository, FollowMeDao followMeDao, FollowMeRepository followMeRepository, app.followme3.FollowMeRepository followMeRepository2, DateFormatters dateFormatter) {
        pi.a_2 compositeDisposable = new pi.a_2(0);
        this.disposables = compositeDisposable;
        // These callbacks must exist before the constructor subscribes below, since onError is
        // passed in there.
        this.onFollowMe = new FollowMeConsumer(this, 0);
        this.onError = new FollowMeUpdateConsumer(this, 0);
        this.view = followMeScreen;
        this.followMeStore = followMeDao;
        this.followMeRepository = followMeRepository;
        this.locationRepository = followMeRepository2;
        this.dateFormatter = dateFormatter;
        followMeScreen.setPresenter(this);
        this.followMeId = j;
        this.firstLoad = z;
        this.sortedLocations = new ArrayList();
        this.dayLabel = localizedKeyResolver.resolveKey("day");
        this.daysLabel = localizedKeyResolver.resolveKey("days");
        disposeIfSet(this.initialSubscription);
        nj.a_2 behaviorSubject = followMeRepository.followMesSubject;
        Objects.requireNonNull(behaviorSubject);
        u_2 followMes = new u_2(behaviorSubject, androidx.camera.lifecycle.b_2.K);
        this.initialSubscription = new k0(followMes, MappingFunction.mapper24).N(new FollowMeListMapper(this, 0)).K(new FollowMeConsumer(this, 2), this.onError, ti.a_2.c, ti.a_2.d);
        compositeDisposable.b(this.initialSubscription);
        this.currentUser = currentUserRepository.getCurrentUser();
        // The owner is taken from the local DAO when this follow-me is stored, so attach can show
        // the profile before any update. Otherwise ownerUser stays null until the first update.
        FollowMe findById = followMeDao.findById(j);
        if (findById != null) {
            this.ownerUser = findById.getUser();
        }
    }

    /**
     * A null disposable is ignored.
     */
    public final void disposeIfSet(pi.b_2 disposable) {
        if (disposable != null) {
            this.disposables.e(disposable);
        }
    }

    /**
     * j is the follow-me id. The time passed is the createdAt of the last element in
     * sortedLocations, or null when none are loaded yet. The result is merged by
     * FollowMeListMapper kind 1 and shown via kind 6.
     */
    public final void loadLocationsSince(long j) {
        DateTime time;
        if (AppUtils.isNullOrEmpty(this.sortedLocations)) {
            time = null;
        } else {
            List<Location> locations = this.sortedLocations;
            time = locations.get(locations.size() - 1).getCreatedAt();
        }
        disposeIfSet(this.timelineSubscription);
        this.timelineSubscription = new bj.t_2(this.locationRepository.fetchLocations(j, time), new FollowMeListMapper(this, 1)).z(new FollowMeConsumer(this, 6), this.onError);
        this.disposables.b(this.timelineSubscription);
    }

    /**
     * Kind 5 switches the refreshing indicator on. Success runs UiRunnableWithId with this id, and
     * failures go to onError.
     */
    public final void refreshFollowMe(long j) {
        disposeIfSet(this.refreshSubscription);
        mi.a_2 refreshFollowMe = this.followMeRepository.refreshFollowMe(j);
        mi.a_2 withProgress = refreshFollowMe.m(new FollowMeConsumer(this, 5));
        mi.a_2 e = new wi.e(withProgress, new LinkupFlowOwner(this, 1));
        Objects.requireNonNull(e, "source is null");
        this.refreshSubscription = e.r(new UiRunnableWithId(this, j, 3), this.onError);
        this.disposables.b(this.refreshSubscription);
    }

    /**
     * Alternates on each call: the first sets selecting and hides refresh, the next clears it and
     * shows the empty state. With no view, nothing changes.
     */
    @Override
    public void showProgress() {
        FollowMeScreen followMeScreen = this.view;
        if (followMeScreen != null) {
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

    /**
     * Only subscriptions are cleared here; view keeps its reference.
     */
    @Override
    public void detach() {
        this.disposables.f();
    }

    @Override
    public void attach(PresenterView presenterView) {
        FollowMeScreen followMeScreen = (FollowMeScreen) presenterView;
        // A finished follow-me only shows refresh and starts no loading.
        if (this.finished) {
            followMeScreen.showRefresh();
        } else {
            followMeScreen.showUserDetails(this.currentUser);
            followMeScreen.showUserProfile(this.ownerUser);
            long j = this.followMeId;
            disposeIfSet(this.dataSubscription);
            // Follow-me data comes first from EntityLoader, then from the remote fetch. Each
            // emission restarts the elapsed ticker (kind 1) and goes to MduResponseConsumer.
            b0_2 cached = new b0_2(new EntityLoader(this, j, 2));
            mi.m_2 remote = this.locationRepository.fetchFollowMe(j).F();
            Objects.requireNonNull(remote, "next is null");
            mi.m_2 followMeSource = new m0_2(cached, new ti.a_2.l_2(remote), false);
            FollowMeConsumer followMeConsumer = new FollowMeConsumer(this, 1);
            ri.f_2 consumer = ti.a_2.d;
            ri.a_2 throwingAction = ti.a_2.c;
            mi.m_2 followMeUpdates = followMeSource.q(followMeConsumer, consumer, throwingAction, throwingAction).q(new MduResponseConsumer(this, j, 1), consumer, throwingAction, throwingAction).M(mj.a_2.c);
            // The repeated source built with 0 and 15 seconds runs ActionConsumer2 and
            // ElapsedTimeFunction for this id. It is joined with the follow-me updates above.
            mi.m_2 polling = mi.m_2.j(followMeUpdates, new zi.d_2(mi.m_2.A(0L, 15L, TimeUnit.SECONDS).q(new ActionConsumer2(this, j, 1), consumer, throwingAction, throwingAction), new ElapsedTimeFunction(this, j, 1), false).q(new FollowMeUpdateConsumer(this, 1), consumer, throwingAction, throwingAction));
            nj.a_2 behaviorSubject = this.followMeRepository.followMesSubject;
            b1_2 filter = b1_2.J;
            Objects.requireNonNull(behaviorSubject);
            // Updates from the repository subject are narrowed to this id by FollowMeTimeMapper.
            // Everything ends in onFollowMe, and errors go to onError.
            this.dataSubscription = mi.m_2.F(polling, new zi.d_2(new k0(new u_2(behaviorSubject, filter), ChainStep.listFromResult), new FollowMeTimeMapper(j), false)).J(this.onFollowMe, this.onError);
            this.disposables.b(this.dataSubscription);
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
        disposeIfSet(this.locationSubscription);
        FollowMeRepository followMeRepository2 = this.followMeRepository;
        long j = this.followMeId;
        app.followme3.FollowMeRepository followMeWebSource = followMeRepository2.followMeWebSource;
        // The web removal is followed by DeferredAction for this id. It shares the refreshing
        // indicator (kind 5), and on completion TaskRunnable runs.
        mi.t_2 removal = followMeWebSource.service.removeFollowMe(j);
        ri.f_2 resultConsumer = followMeWebSource.createConsumer();
        Objects.requireNonNull(removal);
        mi.a_2 i = new wi.k_2(new bj.k_2(removal, resultConsumer)).h(new DeferredAction(followMeRepository2, j, 0));
        mi.a_2 withProgress = i.m(new FollowMeConsumer(this, 5));
        mi.a_2 withFinally = new wi.e(withProgress, new LinkupFlowOwner(this, 1));
        Objects.requireNonNull(withFinally, "source is null");
        this.locationSubscription = withFinally.r(new TaskRunnable(this, 2), this.onError);
        this.disposables.b(this.locationSubscription);
    }

    @Override
    public void showFollowMe(SentinelValue<FollowMe> sentinelValue) {
        long id = ((FollowMe) sentinelValue.value).getId();
        // inProgress blocks repeated taps. Once set, later calls do nothing while it stays true.
        if (this.view != null && !this.inProgress) {
            this.inProgress = true;
            // Only an AVAILABLE follow-me is refreshed; any other type opens its screen by id.
            if (FollowMeType.AVAILABLE == ((FollowMe) sentinelValue.value).getType()) {
                refreshFollowMe(id);
            } else {
                this.view.showDetails(new ScreenNavigator(id, 0));
            }
        }
    }

    @Override
    public void showApiError(int i, com.google.gson.l_2 json, String str) {
        // Code 10 offers removal and code 15 offers confirmation; other codes are ignored.
        // follow_me_id is read as an int and widened to long to compare with this presenter's id.
        if (i != 10) {
            if (i == 15) {
                int h = json.w("follow_me_id").h();
                FollowMeScreen followMeScreen = this.view;
                if (followMeScreen != null) {
                    followMeScreen.showConfirmDialog(str, this.followMeId == ((long) h) ? new DashboardTask(this, h) : new FollowMeTask(this, h, 2));
                }
            }
        } else {
            int h2 = json.w("follow_me_id").h();
            FollowMeScreen followMeScreen = this.view;
            if (followMeScreen != null) {
                followMeScreen.showRemovalDialog(str, new FollowMeRefreshTask(this, h2));
            }
        }
    }
}
