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

/**
 * Holds the repositories that user socket messages update and owns the single subscription to the
 * current user's channel.
 */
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
     * Stays null until connect subscribes. It is the only field that changes after construction.
     */
    public pi.b_2 socketSubscription;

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
        a5.c_2.p(socketRepository, "socketRepository");
        a5.c_2.p(currentUserRepository, "currentUserRepository");
        a5.c_2.p(followMeSessionsRepository, "followMeSessionsRepository");
        a5.c_2.p(homeUsersRepository, "homeUsersRepository");
        a5.c_2.p(homesRepository, "homesRepository");

        a5.c_2.p(senseRepository, "senseRepository");
        a5.c_2.p(apartmentRepository, "apartmentRepository");
        a5.c_2.p(userDataSources, "userDataSources");
        a5.c_2.p(homeWebSource, "homeWebSource");
        a5.c_2.p(incidentsRepository, "incidentsRepository");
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
     * Does nothing without a current user, and the socket is not connected in that case.
     */
    public final void connect() {
        if (currentUserRepository.getCurrentUser() != null) {
            // The socket is connected on every call, even when the existing subscription is kept.
            this.socketRepository.connect();
            pi.b_2 disposable = this.socketSubscription;
            // Subscribe again only when there is no live subscription
            if (disposable == null || (disposable != null && disposable.j())) {
                // The current user is read again here. If it has become null, the socket stays
                // connected without a subscription.
                User currentUser = this.currentUserRepository.getCurrentUser();
                if (currentUser != null) {
                    Number userId = currentUser.getId();
                    // A user without an id gets a connected socket but no subscription.
                    if (userId != null) {
                        long longValue = userId.longValue();

                        mi.m_2<SocketResponse<SocketUserData>> subscribeUser = this.socketRepository.subscribeUser(
                                longValue);
                        // Both handlers are bound to this manager, so messages and errors are
                        // handled against these repositories.
                        this.socketSubscription = lj.a_2.i(subscribeUser,
                                                           new UserSocketErrorHandler(
                                                                   this),
                                                           null,
                                                           new UserSocketMessageHandler(
                                                                   this),
                                                           2
                        );
                    }
                }
            }
        }
    }


}
