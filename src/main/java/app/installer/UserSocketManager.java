/*
 * Keeps the repositories and web sources that user socket messages update, and opens the current
 * user's socket channel. connect asks the socket subscriptions to connect, then subscribes to the
 * user's channel: messages go to UserSocketMessageHandler, errors go to UserSocketErrorHandler,
 * and both are bound to this manager, so they reach its fields. socketSubscription holds the live
 * subscription, so repeated connect calls subscribe again only once the old one is disposed.
 * Nothing is connected or subscribed until connect is called.
 */
package app.installer;

import com.solvedor.com.data.model.user.User;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketResponse;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketUserData;

import app.followme3.UserRepository;
import app.home.HomeWebSource;
import app.home2.CurrentUserRepository;
import app.home2.FollowMeRepository;
import app.home2.HomeContactsRepository;
import app.home2.HomeMduCache;
import app.home2.HomesRepository;
import app.home2.ImpRepository2;
import app.home2.IncidentsThrottler;
import app.home2.SocketSubscriptions;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserSocketManager {
    public final CurrentUserRepository currentUserRepository;
    public final HomeWebSource homeWebSource;
    public final HomeMduCache apartmentRepository;
    public final FollowMeRepository followMeSessionsRepository;
    public final HomesRepository homesRepository;
    public final HomeContactsRepository homeUsersRepository;
    public final ImpRepository2 senseRepository;
    public final SocketSubscriptions socketRepository;

    public final UserRepository userDataSources;
    public final IncidentsThrottler incidentsRepository;

    /**
     * Null until connect first subscribes. A disposed value also lets connect subscribe again.
     */
    public Disposable socketSubscription;

    /**
     * Every dependency is checked for null and stored; no connection or subscription starts here.
     */
    public UserSocketManager(

            SocketSubscriptions socketRepository,
            CurrentUserRepository currentUserRepository,
            FollowMeRepository followMeSessionsRepository,
            HomeContactsRepository homeUsersRepository,
            HomesRepository homesRepository,
            ImpRepository2 senseRepository,
            HomeMduCache apartmentRepository,
            UserRepository userDataSources,
            HomeWebSource homeWebSource,
            IncidentsThrottler incidentsRepository
    ) {
        Intrinsics.checkNotNullParameter(socketRepository, "socketRepository");
        Intrinsics.checkNotNullParameter(currentUserRepository, "currentUserRepository");
        Intrinsics.checkNotNullParameter(followMeSessionsRepository, "followMeSessionsRepository");
        Intrinsics.checkNotNullParameter(homeUsersRepository, "homeUsersRepository");
        Intrinsics.checkNotNullParameter(homesRepository, "homesRepository");

        Intrinsics.checkNotNullParameter(senseRepository, "senseRepository");
        Intrinsics.checkNotNullParameter(apartmentRepository, "apartmentRepository");
        Intrinsics.checkNotNullParameter(userDataSources, "userDataSources");
        Intrinsics.checkNotNullParameter(homeWebSource, "homeWebSource");
        Intrinsics.checkNotNullParameter(incidentsRepository, "incidentsRepository");
        this.socketRepository = socketRepository;
        this.currentUserRepository = currentUserRepository;
        this.followMeSessionsRepository = followMeSessionsRepository;
        this.homeUsersRepository = homeUsersRepository;
        this.homesRepository = homesRepository;

        this.senseRepository = senseRepository;
        this.apartmentRepository = apartmentRepository;
        this.userDataSources = userDataSources;
        this.homeWebSource = homeWebSource;
        this.incidentsRepository = incidentsRepository;
    }

    /**
     * Needs a current user; without one, neither the socket connection nor the channel
     * subscription is made.
     */
    public final void connect() {
        if (currentUserRepository.getCurrentUser() != null) {
            // The socket is asked to connect on every call that has a user, even while a
            // subscription is live; only the subscription step below is guarded.
            this.socketRepository.connect();
            Disposable disposable = this.socketSubscription;
            // Subscribe again only when there is no live subscription
            if (disposable == null || (disposable != null && disposable.isDisposed())) {
                // The user is read again here. If it is gone or has no id, the socket stays
                // connected but no channel subscription is made.
                User currentUser = this.currentUserRepository.getCurrentUser();
                if (currentUser != null) {
                    Number userId = currentUser.getId();
                    if (userId != null) {
                        // Example: a user whose id is 42 leads to subscribeUser(42).
                        long longValue = userId.longValue();

                        Observable<SocketResponse<SocketUserData>> subscribeUser = this.socketRepository.subscribeUser(
                                longValue);
                        // subscribeBy takes the error, completion and next handlers in that order.
                        // The Disposable it returns is kept so that later connect calls can tell
                        // whether a subscription is still live.
                        this.socketSubscription = SubscribersKt.subscribeBy(subscribeUser,
                                                           new UserSocketErrorHandler(
                                                                   this),
                                                           SubscribeStubs.ON_COMPLETE,
                                                           new UserSocketMessageHandler(
                                                                   this)
                        );
                    }
                }
            }
        }
    }


}
