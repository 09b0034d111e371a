/*
 * Handles each user socket message by its type string and sends it to the bound manager's
 * repositories. Depending on the type, it refreshes the homes, reloads or deletes contacts,
 * removes a deleted home or imp, invalidates apartment cache entries, syncs follow-me sessions, or
 * refetches the user or a home's last notification. Messages with null data, a null type or an
 * unknown type are ignored. Cases that need an id do nothing when that id is missing, except the
 * imp cases, which still refresh. Each call returns Unit.
 */
package app.installer;

import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketResponse;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketUserData;

import api.response.UserResponseHandler;
import app.home.HomeWebSource;
import app.home.LastNotificationCallback;
import app.home2.HomeContactsRepository;
import app.home2.HomeMduCache;
import app.home2.SharedInstanceHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UserSocketMessageHandler extends FunctionReferenceImpl implements Function1 {
    public UserSocketMessageHandler(Object userSocketManager) {
        super(1, userSocketManager, UserSocketManager.class, "processUserSocketMessage", "processUserSocketMessage(Lcom/solvedor/com/data/sources/web/service/sockets/model/SocketResponse;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        final UserSocketManager userSocketManager = (UserSocketManager) this.receiver;

        // The payload is cast without a check; null data ends handling with nothing done.
        final SocketUserData data = (SocketUserData) ((SocketResponse) p1).getData();

        if (data != null)
        {
            String type = data.getType();

            if (type != null)
            {
                switch (type) {
                    case "incident":
                        // An incident only pushes a signal into the incidents throttle subject;
                        // nothing from the message is passed along.
                        userSocketManager.incidentsRepository.throttleSubject.onNext(SharedInstanceHolder.INSTANCE);
                        break;
                    case "home_updated":
                        userSocketManager.homesRepository.refresh();
                        break;
                    // The home's contacts are reloaded both in the contacts repository and in the
                    // web source; without a home id, neither call is made.
                    case "home_contacts_changed": {
                        Number homeId = data.getHomeId();
                        if (homeId == null) {
                            break;
                        }
                        long id = homeId.longValue();

                        userSocketManager.homeUsersRepository.loadContacts(id);
                        userSocketManager.homeWebSource.loadContacts(id);
                        break;
                    }
                    case "home_list_updated":
                        userSocketManager.homesRepository.refresh();
                        break;
                    case "home_deleted": {
                        Number homeId = data.getHomeId();
                        if (homeId == null) {
                            break;
                        }
                        long id = homeId.longValue();

                        // The home is only removed locally here, with no refresh of the home list,
                        // unlike home_updated and home_list_updated.
                        userSocketManager.homesRepository.removeHome(id);
                        break;
                    }
                    // A removed sense device is dropped locally before the homes are reloaded
                    case "imp_deleted":
                    case "home_imp_destroyed": {
                        Number impId = data.getImpId();
                        if (impId != null) {
                            long id = impId.longValue();

                            userSocketManager.senseRepository.deleteImp(id);
                        }

                        // The refresh runs even when the imp id is missing, so the home list is
                        // still reloaded in that case.
                        userSocketManager.homesRepository.refresh();
                        break;
                    }
                    case "mdu_deleted":
                    case "home_mdu_changed":
                    case "mdu_updated":
                    case "mdu_invites_changed":
                    case "mdu_info_updated": {
                        HomeMduCache apartmentRepository = userSocketManager.apartmentRepository;
                        Long homeId = data.getHomeId();
                        // -1 stands for a missing home id
                        long id = -1L;
                        if (homeId != null) {
                            id = homeId;
                        }
                        // Only an id other than -1 invalidates a cache entry. Example: home id 7
                        // invalidates entry 7, while a null home id leaves the cache alone.
                        if (id != -1L) {
                            apartmentRepository.invalidate(id);
                        }
                        break;
                    }
                    case "wld_deleted":
                    case "wld_changed":
                    case "wld_added":
                        data.getHomeId();
                        // All three wld events refresh the homes as a whole, whether or not a home
                        // id is present.
                        userSocketManager.homesRepository.refresh();
                        break;
                    case "home_contact_deleted": {
                        Number homeContactId = data.getHomeContactId();
                        if (homeContactId == null) {
                            break;
                        }
                        long contactId = homeContactId.longValue();

                        HomeContactsRepository usersRepository = userSocketManager.homeUsersRepository;

                        // The contact is looked up before it is deleted, because its home id is
                        // needed afterwards to reload that home's contacts. The (int) cast keeps
                        // only the low 32 bits of the id.
                        HomeContact contactForCurrentHome = usersRepository.homeContactDao.findById(
                                (int) contactId
                        );

                        // A contact that is not found locally, or that has no home id, is neither
                        // deleted nor followed by a reload.
                        boolean hasHome = (contactForCurrentHome != null ? contactForCurrentHome.getHomeId() : null) != null;
                        if (hasHome) {
                            // The local row is deleted first, so the reload of that home's
                            // contacts runs after it is gone.
                            usersRepository.homeContactDao.deleteById(contactId);
                            Long contactHomeId = contactForCurrentHome.getHomeId();
                            Intrinsics.checkNotNull(contactHomeId);
                            long longValue = contactHomeId.longValue();

                            usersRepository.loadContacts(longValue);

                        }
                        break;
                    }
                    case "follow_me_updated":
                        userSocketManager.followMeSessionsRepository.syncFollowMes();
                        break;
                    case "imp_changed":
                    case "imp_added":
                    case "home_created":
                    case "imp_updated":
                        userSocketManager.homesRepository.refresh();
                        break;
                    case "user_has_been_changed":
                        // The user is refetched asynchronously, and the response is handed to
                        // UserResponseHandler.
                        userSocketManager.userDataSources.service.refreshUser()
                                .enqueue(new UserResponseHandler(11));
                        break;
                    case "last_notification_changed": {
                        Number homeId = data.getHomeId();
                        if (homeId == null) {
                            break;
                        }
                        HomeWebSource homeWebSource = userSocketManager.homeWebSource;
                        Long notifyHomeId = homeId.longValue();
                        // The last notification is requested for that home, and the callback gets
                        // the web source and the same home id along with the response.
                        homeWebSource.service.getLastNotification(notifyHomeId)
                                .enqueue(new LastNotificationCallback(homeWebSource, notifyHomeId));
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        return Unit.INSTANCE;

    }
}
