/*
 * Keeps the follow-me state in RxJava BehaviorSubjects and loads it through the web source.
 * syncFollowMes starts one fire-and-forget chain: a fetch, two flatMap steps, then success, error
 * and finally hooks that feed the subjects through small callback objects chosen by variant
 * number. It is skipped while isLoadingSubject holds true. refreshFollowMe and joinSession return
 * cold Completables that do nothing until someone subscribes. They wait on isLoadingSubject before
 * reloading one session. syncInvitations filters the stored follow-me records by the current
 * user's id.
 */
package app.home2;

import app.dao.FollowMeDao;
import app.dao.UserDao;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.FollowMeInvitation;
import com.solvedor.com.data.model.followme.FollowMeType;
import com.solvedor.com.data.model.user.User;

import java.util.List;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Notification;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromIterable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Action;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleDoAfterSuccess;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleResumeNext;
import io.reactivex.internal.operators.single.SingleDoFinally;

public final class FollowMeRepository {
    public final UserDao userDao;

    public final FollowMeDao followMeDao;

    public final app.followme3.FollowMeRepository followMeWebSource;

    public final app.core.FollowMeRepository followMeStorage;
    /**
     * BehaviorSubject replays its latest Notification to new subscribers, so an error or a value
     * can be handed to the UI as data without ending the stream.
     */
    public final BehaviorSubject<Notification<List<FollowMeInvitation>>> invitationsSubject = BehaviorSubject.create();
    public final BehaviorSubject<Notification<List<FollowMe>>> followMesSubject;
    /**
     * Created with FALSE, so getValue has a value before any load starts.
     */
    public final BehaviorSubject<Boolean> isLoadingSubject;
    /** The follow-me sessions stream, the same subject as followMesSubject. */
    public final BehaviorSubject<Notification<List<FollowMe>>> sessionsSubject;
    /** The follow-me sessions stream as the follow-me screen reads it (followMesSubject). */
    public final Observable<Notification<List<FollowMe>>> sessions;
    /** The user's own follow-me invitations (the followers the user asked), as the screen reads them. */
    public final Observable<Notification<List<FollowMeInvitation>>> followingSessions = invitationsSubject;

    /**
     * Every dependency is null-checked before any field is set, so a null argument throws before a
     * partly built instance exists.
     */
    public FollowMeRepository(UserDao userDao2, FollowMeDao followMeDao2, app.followme3.FollowMeRepository followMeRepository, app.core.FollowMeRepository followMeStorage2) {
        Intrinsics.checkNotNullParameter(userDao2, "userDao");
        Intrinsics.checkNotNullParameter(followMeDao2, "followMeDao");
        Intrinsics.checkNotNullParameter(followMeRepository, "followMeWebSource");
        Intrinsics.checkNotNullParameter(followMeStorage2, "followMeStorage");
        this.userDao = userDao2;
        this.followMeDao = followMeDao2;
        this.followMeWebSource = followMeRepository;
        this.followMeStorage = followMeStorage2;
        this.followMesSubject = BehaviorSubject.create();
        // sessionsSubject and sessions are aliases of followMesSubject, not separate streams, so
        // emitting on any one of them reaches subscribers of all three.
        this.sessionsSubject = this.followMesSubject;
        this.sessions = this.followMesSubject;
        this.isLoadingSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    }

    public final Completable refreshFollowMe(long id) {
        BehaviorSubject<Boolean> behaviorSubject = this.isLoadingSubject;
        androidx.camera.lifecycle.b_2 predicate = androidx.camera.lifecycle.b_2.B;
        // This waits for the first isLoadingSubject value that passes the predicate. firstOrError
        // fails the Completable if the subject ends before such a value appears.
        Single firstOrError = new ObservableFilter<>(behaviorSubject, predicate).firstOrError();
        ReloadMapper reloadMapper = new ReloadMapper(this, id);
        // ReloadMapper turns that first matching value into the reload Completable for this id.
        Completable reload = new SingleFlatMapCompletable<>(firstOrError, reloadMapper);
        Single followMe = this.followMeWebSource.fetchFollowMe(id);
        FollowMeSessionConsumer sessionConsumer = new FollowMeSessionConsumer(this, 0);
        // FollowMeSessionConsumer variant 0 sees the fetched session before the value is dropped
        // by the Completable wrapper below.
        SingleDoOnSuccess flatMap = new SingleDoOnSuccess<>(followMe, sessionConsumer);
        // The order is the reload, then the fetch, then FollowMeUpdateAction. A failure at any
        // step skips the steps after it, including the update action.
        return reload.andThen(new CompletableFromSingle<>(flatMap)).doOnComplete(new FollowMeUpdateAction(this, id, 0));
    }

    /**
     * Drops the follow-me sessions shown so far: they are loaded from the server again (a push said
     * they changed), the same as refresh().
     */
    public final void clear() {
        refresh();
    }

    /**
     * Reloads the follow-me sessions from the server (see syncFollowMes).
     */
    public final void refresh() {
        syncFollowMes();
    }

    /**
     * Joins an available session: the invitation is accepted on the server, then the session is
     * fetched again and stored (see refreshFollowMe).
     */
    public final Completable joinSession(long sessionId) {
        app.followme3.FollowMeRepository webSource = this.followMeWebSource;
        // The accept request goes through the web source's unwrapCompletable, so a failed response
        // ends the chain.
        Completable accept = webSource.unwrapCompletable(webSource.service.acceptInvitation(sessionId));
        // andThen starts refreshFollowMe only after the accept completes.
        return accept.andThen(refreshFollowMe(sessionId));
    }

    /** The session opened from the follow-me list: an available session is joined (see joinSession). */
    public final Completable getSession(long sessionId) {
        return joinSession(sessionId);
    }

    public final Observable<FollowMe> findFollowMe(List<FollowMe> list, FollowMeType type) {
        // subscribeOn moves iteration, and with it the per-item callback, onto the io scheduler.
        // An empty list completes with no items.
        Observable observable = new ObservableFromIterable<>(list).subscribeOn(Schedulers.io());
        // SwitchedCallback variant 1 runs once for each emitted session, with the type as its
        // captured value.
        SwitchedCallback callback = new SwitchedCallback(type, 1);
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        return observable.doOnNext(callback);
    }

    public final void syncInvitations() {
        User it = userDao.findCurrent();
        // The fallback is -1 when there is no current user or the user has no id. The filter then
        // gets -1 instead of null.
        Number id = -1;
        if (it != null) {
            Long id2 = it.getId();
            if (id2 != null) {
                id = id2;
            }
        }
        // findAll runs at once on the calling thread, not at subscription. It therefore blocks
        // this caller.
        List currInvites = followMeDao.findAll();
        ObservableFromIterable observableList = new ObservableFromIterable<>(currInvites);
        DispatchingCallback callback = new DispatchingCallback(id, 9);
        // DispatchingCallback variant 9 is the filter predicate, with the user id captured. toList
        // gives an empty list when nothing matches.
        Single single2 = new ObservableFilter<>(observableList, callback).toList();
        ResultMapper mapper = ResultMapper.singleOfListAlt;
        // An error from the filter or the mapping becomes a value through ChainStep.errorToResult,
        // so the success consumer gets it as well.
        Single onErrorReturn = new SingleMap<>(single2, mapper).onErrorReturn(ChainStep.errorToResult);
        FollowMeEventConsumer consumer = new FollowMeEventConsumer(this, 3);
        // The chain is subscribed here and its result is not returned. The outcome reaches the app
        // only through FollowMeEventConsumer variant 3.
        new SingleDoOnSuccess<>(onErrorReturn, consumer).subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING);
    }

    public final void syncFollowMes() {
        Object isLoading = this.isLoadingSubject.getValue();
        Intrinsics.checkNotNull(isLoading);
        // This guard keeps a second sync from starting while one is running. When the flag is true
        // the call returns and does nothing.
        if (!(Boolean) isLoading) {
            app.followme3.FollowMeRepository followMeRepository = this.followMeWebSource;
            Single followMes = followMeRepository.service.fetchFollowMes();
            Function mapper = followMeRepository.getMapper();
            // The doOnSubscribe hook (variant 0) runs when the subscribe call at the end starts
            // the chain, before the request result arrives.
            Single mapped = new SingleMap<>(followMes, mapper).doOnSubscribe(new FollowMeEventConsumer(this, 0));
            FollowMeSyncHandler syncHandler = new FollowMeSyncHandler(this, 0);
            SingleFlatMap firstStep = new SingleFlatMap<>(mapped, syncHandler);
            DispatchingCallback callback = new DispatchingCallback(this, 0);
            SingleFlatMap secondStep = new SingleFlatMap<>(firstStep, callback);
            FollowMeEventConsumer consumer = new FollowMeEventConsumer(this, 1);
            // doAfterSuccess runs variant 1 after the value has gone downstream, so it sees the
            // same list that the two flatMap steps produced.
            SingleDoAfterSuccess thirdStep = new SingleDoAfterSuccess<>(secondStep, consumer);
            ResultMapper listMapper = ResultMapper.singleOfList;
            SingleMap single2 = new SingleMap<>(thirdStep, listMapper);
            SubjectConsumer subjectConsumer = new SubjectConsumer(this, 0);
            // SubjectConsumer variant 0 gets the result wrapped by singleOfList.
            SingleDoOnSuccess flatMap = new SingleDoOnSuccess<>(single2, subjectConsumer);
            FollowMeEventConsumer errorConsumer = new FollowMeEventConsumer(this, 2);
            SingleDoOnError onError = new SingleDoOnError<>(flatMap, errorConsumer);
            ResultMapper errorMapper = ResultMapper.singleOfError;
            // An error from any earlier step first reaches FollowMeEventConsumer variant 2. It is
            // then replaced with the Single that singleOfError builds from it.
            SingleResumeNext onErrorReturn = new SingleResumeNext<>(onError, errorMapper);
            ViewModelAction action = new ViewModelAction(this, 0);
            // doFinally runs ViewModelAction once after success, error or disposal. The result is
            // handled only by the hooks above.
            new SingleDoFinally<>(onErrorReturn, action).subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING);
        }
    }

    /** The sessions of list, each marked with type (findFollowMe). */
    public final Observable<FollowMe> observeWithType(List<FollowMe> list, FollowMeType type) {
        return findFollowMe(list, type);
    }
}
