/*
 * Routes each value that the follow-me presenter's Rx subscriptions emit, and the kind fixed at
 * construction picks how it is handled. Kind 0 takes each FollowMe update and refreshes the
 * profile, status and contacts, plus the start and end coordinates held on the presenter. Kind 1
 * restarts the once-a-second elapsed-time ticker, whose strings come back through kind 4, and kind
 * 2 shows the session list. Kinds 3 and 5 turn on the refresh indicator when a subscription
 * starts, and any other kind (6 in the presenter) shows the loaded locations. Each branch that
 * touches the screen reads the presenter's view field first and skips that work when it is null.
 */
package app.followme2;

import io.reactivex.internal.operators.observable.ObservableMap;
import app.base.PresenterView;
import app.followme.FollowMeScreen;
import app.home2.ErrorOrTimeFunction;
import util.AppUtils;
import com.google.android.gms.maps.model.LatLng;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.FollowMeType;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Contact;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTime;
import util.sentinel.SentinelValue;
import utils.AppHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * One class serves many subscriptions: the kind picks both the branch and the cast applied to the
 * incoming value, so pairing a kind with a stream of another element type throws
 * ClassCastException.
 */
public final class FollowMeConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final FollowMePresenter2 presenter;

    public FollowMeConsumer(FollowMePresenter2 presenter2, int i) {
        this.kind = i;
        this.presenter = presenter2;
    }

    @Override
    public final void accept(Object obj) {
        // Only the end-coordinate branch of kind 0 reads this; it starts at 1 and is set to 0 when
        // the stored end time is not older than the new last location.
        int i2 = 1;
        switch (this.kind) {
            case 0:
                FollowMePresenter2 followMePresenter2 = this.presenter;
                FollowMe followMe = (FollowMe) obj;
                Objects.requireNonNull(followMePresenter2);
                // An ENDED update marks the session finished and shows the refresh state, and
                // nothing else in the update is applied; attach later shows only the refresh
                // state.
                if (followMe.getType() == FollowMeType.ENDED) {
                    followMePresenter2.finished = true;
                    FollowMeScreen followMeScreen = followMePresenter2.view;
                    if (followMeScreen != null) {
                        followMeScreen.showRefresh();
                        return;
                    }
                    return;
                }
                // The owner profile is taken from the first update that arrives while a view is
                // attached and ownerUser is still null; later updates never replace it.
                if (!(followMePresenter2.view == null || followMePresenter2.ownerUser != null)) {
                    User user = followMe.getUser();
                    followMePresenter2.ownerUser = user;
                    followMePresenter2.view.showUserProfile(user);
                }
                if (followMePresenter2.view != null) {
                    if (followMe.isRemoved()) {
                        followMePresenter2.view.showDeleteConfirmation();
                    } else {
                        followMePresenter2.view.showFollowMeStatus();
                        String message = followMe.getMessage();
                        followMePresenter2.view.showInfoDialog(followMe.isHasPhoto() ? followMe.getFullPhoto() : followMe.getUserDisplayName(), message);
                    }
                    // firstLoad makes the loading indicator hide once, on the first non-ended
                    // update seen with a view.
                    if (followMePresenter2.firstLoad) {
                        followMePresenter2.firstLoad = false;
                        followMePresenter2.view.hideLoading();
                    }
                }
                if (followMePresenter2.view != null) {
                    // sizeOrZero lets a null followers list take the empty branch; otherwise the
                    // followers are copied into a new list and each contact is wrapped in a
                    // SentinelValue.
                    int sizeOrZero = AppUtils.sizeOrZero(followMe.getFollowersInfo());
                    if (sizeOrZero <= 0) {
                        followMePresenter2.view.showContacts(Collections.emptyList());
                    } else {
                        List arrayList = new ArrayList(followMe.getFollowersInfo());
                        ArrayList arrayList2 = new ArrayList(sizeOrZero);
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            arrayList2.add(new SentinelValue((Contact) it.next()));
                        }
                        followMePresenter2.view.showContacts(arrayList2);
                    }
                }
                FollowMeScreen followMeScreen2 = followMePresenter2.view;
                if (followMeScreen2 != null) {
                    // startTime keeps the earliest createdAt seen. With 10:05 stored, an update
                    // created at 10:02 replaces both the time and the text with its own, while an
                    // update created at 10:07 leaves both untouched.
                    DateTime dateTime = followMePresenter2.startTime;
                    if (dateTime != null) {
                        if (dateTime.getMillis() > DateTimeUtils.getInstantMillis(followMe.getCreatedAt())) {
                            followMePresenter2.startTime = followMe.getCreatedAt();
                            followMePresenter2.startText = AppHelpers.formatLatLng(followMe.getLatitude(), followMe.getLongitude());
                        }
                    } else {
                        followMePresenter2.startTime = followMe.getCreatedAt();
                        followMePresenter2.startText = AppHelpers.formatLatLng(followMe.getLatitude(), followMe.getLongitude());
                    }
                    followMeScreen2.showSessionDetails(followMePresenter2.dateFormatter.getFollowMeCoordinatesDateFormatter().print(followMePresenter2.startTime), followMePresenter2.startText);
                    // endTime keeps the latest last-location time and is replaced only by a
                    // strictly newer one; an equal time keeps the stored text.
                    Location lastLocation = followMe.getLastLocation();
                    if (lastLocation != null) {
                        DateTime dateTime2 = followMePresenter2.endTime;
                        if (dateTime2 != null) {
                            if (dateTime2.getMillis() >= DateTimeUtils.getInstantMillis(lastLocation.getCreatedAt())) {
                                i2 = 0;
                            }
                            if (i2 != 0) {
                                followMePresenter2.endTime = lastLocation.getCreatedAt();
                                LatLng latLng = lastLocation.toLatLng();
                                followMePresenter2.endText = AppHelpers.formatLatLng(latLng.latitude, latLng.longitude);
                            }
                        } else {
                            followMePresenter2.endTime = lastLocation.getCreatedAt();
                            LatLng latLng2 = lastLocation.toLatLng();
                            followMePresenter2.endText = AppHelpers.formatLatLng(latLng2.latitude, latLng2.longitude);
                        }
                        followMeScreen2.showSmsDialog(followMePresenter2.dateFormatter.getFollowMeCoordinatesDateFormatter().print(followMePresenter2.endTime), followMePresenter2.endText);
                        return;
                    }
                    // Without a last location, the end row repeats the start time and text.
                    followMeScreen2.showSmsDialog(followMePresenter2.dateFormatter.getFollowMeCoordinatesDateFormatter().print(followMePresenter2.startTime), followMePresenter2.startText);
                    return;
                }
                return;
            case 1:
                FollowMePresenter2 followMePresenter22 = this.presenter;
                FollowMe followMe2 = (FollowMe) obj;
                Objects.requireNonNull(followMePresenter22);
                // Counts whole seconds from the session's creation to now: a creation 90 seconds
                // ago gives 90, and a creation time in the future gives a negative count.
                org.joda.time.base.BasePeriod period = new org.joda.time.Period(followMe2.getCreatedAt(), new DateTime(), org.joda.time.PeriodType.seconds());
                long elapsed = period.toPeriod().getSeconds();
                // Dropping the previous ticker keeps one timer running when updates repeat. The
                // new one ticks at once and then every second, and ErrorOrTimeFunction, given the
                // elapsed count, maps each tick to the string that kind 4 shows.
                followMePresenter22.disposeIfSet(followMePresenter22.intervalSubscription);
                io.reactivex.Observable ticker = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS);
                io.reactivex.disposables.Disposable subscription = new ObservableMap(ticker, new ErrorOrTimeFunction(followMePresenter22, elapsed, 1)).subscribe(new FollowMeConsumer(followMePresenter22, 4), followMePresenter22.onError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                // Stored so the next kind 1 update can cancel it, and added to the composite so
                // detach disposes it.
                followMePresenter22.intervalSubscription = subscription;
                followMePresenter22.disposables.add(subscription);
                return;
            case 2:
                FollowMePresenter2 followMePresenter23 = this.presenter;
                List list = (List) obj;
                FollowMeScreen followMeScreen3 = followMePresenter23.view;
                if (followMeScreen3 != null) {
                    followMeScreen3.showFollowMeList(list);
                    // The list is always passed on first; then an empty or null list calls
                    // showLoading and a non-empty one calls showSettings.
                    if (AppUtils.isNullOrEmpty(list)) {
                        followMeScreen3.showLoading();
                        return;
                    } else {
                        followMeScreen3.showSettings();
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                FollowMePresenter2 followMePresenter24 = this.presenter;
                // Kinds 3 and 5 receive the upstream Disposable from doOnSubscribe and ignore it,
                // only raising the refresh indicator.
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                PresenterView presenterView = followMePresenter24.view;
                if (presenterView != null) {
                    presenterView.setRefreshing(true);
                    return;
                }
                return;
            case 4:
                FollowMePresenter2 followMePresenter25 = this.presenter;
                String str = (String) obj;
                FollowMeScreen followMeScreen4 = followMePresenter25.view;
                if (followMeScreen4 != null) {
                    followMeScreen4.showMessage2(str);
                    return;
                }
                return;
            case 5:
                FollowMePresenter2 followMePresenter26 = this.presenter;
                io.reactivex.disposables.Disposable disposable2 = (io.reactivex.disposables.Disposable) obj;
                PresenterView presenterView2 = followMePresenter26.view;
                if (presenterView2 != null) {
                    presenterView2.setRefreshing(true);
                    return;
                }
                return;
            default:
                FollowMePresenter2 followMePresenter27 = this.presenter;
                List list2 = (List) obj;
                FollowMeScreen followMeScreen5 = followMePresenter27.view;
                if (followMeScreen5 != null) {
                    followMeScreen5.showLocations(list2);
                    return;
                }
                return;
        }
    }
}
