/*
 * Drives a follow-me screen. The constructor starts two loads, the follow-me itself and its sorted
 * locations, and sends the results to the view through handler objects that call back into this
 * presenter. Subscribing to each load raises activeRequests and finishing it lowers the count, so
 * the progress indicator stays up until both loads are done. Push messages of two types open a
 * dialog whose confirm action is a FollowMeTask; one of these actions sends a stop request tracked
 * in stopSubscription. Every subscription goes into disposables, which destroy clears.
 */
package app.followme2;

import base.BaseView;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.user.User;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import internal.Callbacks;
import io.reactivex.internal.functions.Functions;

import items.ItemWrapper;
import util.sentinel.SentinelValue;

import java.util.Comparator;
import java.util.List;

import app.battery.DateFormatters;

import io.reactivex.Observable;
import io.reactivex.Single;

import repository.CallbackConsumer;
import app.home2.FollowMeRepository;
import repository.SharedFunctions;

import app.followme.FollowMeDialogView;
import app.followme.FollowMeScreen;

import app.dao.UserDao;

import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleFlatMapIterableObservable;
import io.reactivex.internal.operators.single.SingleMap;


/**
 * Follow me screen presenter.
 */
public class FollowMePresenter implements FollowMeDialogView {
    /**
     * Its web source sends the stop request made by FollowMeTask kind 0.
     */
    public final FollowMeRepository followMeRepository;
    /**
     * Source of both loads started in the constructor.
     */
    public final app.followme3.FollowMeRepository followMeDataSource;
    public final DateFormatters locationsRepository;
    /**
     * Holds every running subscription; removeSubscription takes one out, and removing it also
     * disposes it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Checked for null before each use in the callbacks of this class.
     */
    public FollowMeScreen view;

    public final User user;
    public User selectedUser;

    /**
     * The current load and stop requests. Each is removed before it is replaced, so only the
     * latest request of each type keeps running.
     */
    public Disposable followMeSubscription;
    public Disposable locationsSubscription;
    public Disposable stopSubscription;

    public final Consumer<FollowMe> followMeHandler = new CallbackConsumer(this, 10);

    /**
     * Shared error path for both loads and the stop request; it shows the throwable on the view.
     */
    public final Consumer<? super Throwable> errorHandler = new FollowMeResultConsumer(this, 0);

    // number of requests in progress; the progress indicator shows while it is positive
    public int activeRequests;

    /**
     * followMeId is widened to long for both data-source calls, and the view receives this
     * presenter before either subscription starts.
     */
    public FollowMePresenter(FollowMeScreen view,
            int followMeId, UserDao user, FollowMeRepository followMeRepository,
            app.followme3.FollowMeRepository followMeDataSource, DateFormatters locationsRepository) {
        this.view = view;
        this.followMeRepository = followMeRepository;
        this.followMeDataSource = followMeDataSource;
        this.locationsRepository = locationsRepository;
        view.setPresenter(this);

        this.user = user.getUser();

        // followMeSubscription is still null at this point, so nothing is removed.
        removeSubscription(followMeSubscription);
        long id = followMeId;
        Single<FollowMe> loadTask = followMeDataSource.getFollowMe(id);
        Single loadingTask = loadTask.doOnSubscribe(new FollowMeLoadingConsumer(this, 0));

        // The finally action lowers the counter on success, error or dispose, balancing the raise
        // made on subscribe.
        Single stubTask = new SingleDoFinally<>(loadingTask, new FollowMeLoadingTask(this, 0));

        disposables.add(followMeSubscription = stubTask
                .subscribe(followMeHandler, errorHandler));

        removeSubscription(locationsSubscription);

        Single<List<Location>> loadLocationsTask = followMeDataSource.getLocations(id, null);
        Single loadingLocationsTask = loadLocationsTask.doOnSubscribe(new FollowMeLoadingConsumer(this, 0));

        // Gets the same counter wrapping as the follow-me load.
        SingleDoFinally stubDiffTask = new SingleDoFinally<>(loadingLocationsTask, new FollowMeLoadingTask(this, 0));

        // emit the locations one by one and collect them again sorted in natural order
        Observable newTask = new SingleFlatMapIterableObservable<>(stubDiffTask, SharedFunctions.LIST_ITEMS);

        // The natural comparator casts each element to Comparable, so Location values must
        // implement it; a failure inside the sort reaches errorHandler.
        Comparator comparator = Functions.naturalComparator();
        Single collectedTask = newTask.toList();
        io.reactivex.functions.Function sorter = Functions.listSorter(comparator);
        // The sorted list goes to FollowMeResultConsumer kind 1, which passes it to the view's
        // location display.
        disposables.add(locationsSubscription =
                new SingleMap<>(collectedTask, sorter)
                        .subscribe(new FollowMeResultConsumer(this, 1), errorHandler));
    }

    /**
     * Null-safe, because null means no request was started. CompositeDisposable.remove also
     * disposes, so this cancels a request that is still running.
     */
    public final void removeSubscription(Disposable disposable) {
        if (disposable != null) {
            disposables.remove(disposable);
        }
    }

    /**
     * These lifecycle callbacks do nothing; loads start in the constructor and end through
     * destroy.
     */
    @Override
    public void onStop() {
    }
    @Override
    public void onFollowMeClicked(SentinelValue<FollowMe> followMe) {
    }
    @Override
    public void onStart() {
    }
    @Override
    public void onResume() {
    }
    @Override
    public void onPause() {
    }

    @Override
    public void onPushReceived(int type, JsonObject followMeData, String message) {
        // Type 10 opens a stop dialog whose action sends a stop request (FollowMeTask kind 0).
        // Type 15 opens a confirm dialog whose action posts a ToggleEvent (kind 1). Other types
        // are ignored.
        if (type != 10) {
            if (type == 15) {
                // The payload must carry follow_me_id with an int value; it is read before the
                // view is checked.
                int followMeId = followMeData.get("follow_me_id").getAsInt();
                if (view != null) {
                    view.showConfirmDialog(message, new FollowMeTask(this, followMeId, 1));
                }
            }
        } else {
            int followMeId = followMeData.get("follow_me_id").getAsInt();
            if (view != null) {
                view.showStopDialog(message, new FollowMeTask(this, followMeId, 0));
            }
        }
    }

    /**
     * Counts requests so that overlapping loads share one indicator. Two loads starting give 2;
     * the first ending gives 1 and the indicator stays; the second ending gives 0 and hides it.
     * Lowering from 0 would give -1, which is clamped back to 0.
     */
    public final void updateLoading(boolean mode) {
        final boolean show = mode;

        activeRequests += (show ? 1 : -1);
        if (activeRequests < 0) {
            activeRequests = 0;
        }

        if (view != null) {
            view.showProgress((activeRequests > 0) ? true : false);
        }
    }

    @Override
    public void destroy() {
        // clear disposes every subscription but leaves the container usable, so later requests can
        // still be added.
        disposables.clear();
    }

    @Override
    public void attachView(BaseView view) {
        // The cast requires the view to be a FollowMeScreen. Both users are set before initViews
        // and refreshViews run.
        FollowMeScreen followMeView = (FollowMeScreen) view;
        followMeView.setUser(user);
        followMeView.setSelectedUser(selectedUser);

        followMeView.initViews();
        followMeView.refreshViews();
    }

    /** A request started: counted in the progress indicator (see updateLoading). */
    @Override
    public void showProgress() {
        updateLoading(true);
    }

    /** A request ended: counted down in the progress indicator (see updateLoading). */
    @Override
    public void hideProgress() {
        updateLoading(false);
    }

    /** The follow-me changed: the screen opens the followers list, as FollowMePresenter2 does. */
    @Override
    public void onFollowMeUpdated() {
        if (view != null) {
            view.showDetails(new app.navigation2.OpenFollowersScreen(0));
        }
    }

    /** The follow-me was removed: the screen is left. */
    @Override
    public void onFollowMeRemoved() {
        if (view != null) {
            view.navigateBack();
        }
    }

    /** Opens the screen of the clicked follow-me by its id. */
    @Override
    public void showFollowMe(SentinelValue<FollowMe> item) {
        if (view != null) {
            view.showDetails(new app.navigation2.ScreenNavigator(item.data.getId(), 0));
        }
    }

    /** The push entry of FollowMeDialogView (type, payload, message): see onPushReceived. */
    @Override
    public void showApiError(int type, JsonObject followMeData, String message) {
        onPushReceived(type, followMeData, message);
    }

    /** Drops the running loads (see destroy). */
    @Override
    public void detach() {
        destroy();
    }

    /** The screen is a FollowMeScreen (see attachView). */
    @Override
    public void attach(app.base.PresenterView presenterView) {
        attachView((BaseView) presenterView);
    }
}
