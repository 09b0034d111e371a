/*
 * Holds the contacts of one home at a time: an in-memory map keyed by contact id, filled from
 * HomeContactDao and rebuilt after a server fetch, plus a subject that broadcasts StatusEvent
 * records. switchHome selects the home and drops the map and the subject. getContacts fills the
 * map lazily and starts one network load per home, whose handlers rebuild the map and post status
 * 2, or status 3 on failure. updateContact sends a change for one contact and attaches callbacks
 * built with this repository and the contact id. Roles are read once from RoleDao for
 * getRolesOfType.
 */
package app.home2;

import app.dao.HomeContactDao;
import app.dao.RoleDao;
import app.home.HomeWebSource;
import kotlin.jvm.internal.Intrinsics;
import app.provision.ProvisionUtils;
import util.AppUtils;
import com.google.gson.JsonObject;
import com.solvedor.com.data.model.configs.Role;
import com.solvedor.com.data.model.home.HomeContact;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.subjects.Subject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.rxkotlin.SubscribersKt;

public final class HomeContactsRepository {
    /**
     * Becomes true once getContacts has started the network load for the current home. switchHome
     * clears it, so the next getContacts loads again.
     */
    public boolean contactsLoaded;
    /**
     * Insertion-ordered, so getContacts returns contacts in DAO order. It is null before first use
     * and after switchHome.
     */
    public Map<Long, HomeContact> contactsById;
    /**
     * Stays -1 until switchHome sets it, so any calls before that query the DAO and the server for
     * home -1.
     */
    public long homeId;
    public final HomeContactDao homeContactDao;
    public final HomeWebSource homeWebSource;
    /**
     * Read from RoleDao on the first getRolesOfType call and kept for the lifetime of this object.
     */
    public List<? extends Role> roles;
    public final RoleDao roleDao;
    /**
     * Created lazily by statusChannel. switchHome completes it and sets it to null, so each home
     * gets a fresh subject.
     */
    public Subject<StatusEvent> statusSubject;
    /** The web source of the home contacts (the same object as homeWebSource). */
    public final HomeWebSource webSource;
    /** Roles loaded once from rolesSource and kept for later calls; null until then. */
    public List<Role> cachedRoles;
    /** Loads the roles kept in the local database. */
    public final RolesSource rolesSource = new RolesSource();
    /** Contacts request of the current home and the store of its answer. */
    public final remote.RemoteGateway gateway;
    /** Id of the current home (set by switchHome), or null before a home is chosen. */
    public Long id;

    public static final class StatusEvent {
        public final Throwable error;
        public final long homeId;
        public final int status;

        public StatusEvent(int status, long homeId, Throwable th) {
            ProvisionUtils.requireNonNullMessage(status, "status");
            this.status = status;
            this.homeId = homeId;
            this.error = th;
        }
    }

    public HomeContactsRepository(RoleDao roleDao, HomeContactDao homeContactDao, HomeWebSource homeWebSource) {
        Intrinsics.checkNotNullParameter(roleDao, "roleDao");
        Intrinsics.checkNotNullParameter(homeContactDao, "homeContactDao");
        Intrinsics.checkNotNullParameter(homeWebSource, "homeWebSource");
        this.roleDao = roleDao;
        this.homeContactDao = homeContactDao;
        this.homeWebSource = homeWebSource;
        this.webSource = homeWebSource;
        this.homeId = -1L;
        this.gateway = new remote.RemoteGateway(homeWebSource.api, homeContactDao);
    }

    /**
     * Emits through statusChannel, so a subject that has already terminated is replaced before
     * onNext. Only observers already subscribed to the current subject get the event, since a
     * PublishSubject does not replay.
     */
    public final void postStatus(long homeId, int status, Throwable error) {
        ProvisionUtils.getProcessStateName(status);
        statusChannel().onNext(new StatusEvent(status, homeId, error));
    }

    /** Every contact of the current home: the same list as getContacts(). */
    public final List<HomeContact> getAll() {
        return getContacts();
    }

    public final List<HomeContact> getContacts() {
        if (this.contactsById == null) {
            this.contactsById = new LinkedHashMap<>(1);
        }
        Map<Long, HomeContact> map = this.contactsById;
        Intrinsics.checkNotNull(map);
        // Reloads from the DAO when the map is empty or the network load has not started for this
        // home. A home with no contacts therefore queries the DAO on every call.
        if (map.isEmpty() || !this.contactsLoaded) {
            Map<Long, HomeContact> map2 = this.contactsById;
            Intrinsics.checkNotNull(map2);
            map2.clear();
            List<HomeContact> queryByHomeId = this.homeContactDao.queryByHomeId(this.homeId);
            if (AppUtils.sizeOrZero(queryByHomeId) > 0) {
                Intrinsics.checkNotNull(queryByHomeId);

                for (HomeContact _home : queryByHomeId) {
                    map2 = this.contactsById;
                    Intrinsics.checkNotNull(map2);
                    map2.put(_home.getId(), _home);
                }
            }
            if (!this.contactsLoaded) {
                // Starts the server fetch only on the first call for a home. Its success handler
                // rebuilds the map later, so this call returns only what the DAO held.
                loadContacts(this.homeId);
            }
            this.contactsLoaded = true;
        }
        Map<Long, HomeContact> map3 = this.contactsById;
        Intrinsics.checkNotNull(map3);
        Collection<HomeContact> values = map3.values();
        // Returns a new list, so callers can change it without touching the map.
        return new ArrayList<>(values);
    }

    public final Set<Role> getRolesOfType(int wizardStep) {
        if (this.roles == null) {
            this.roles = this.roleDao.findAll();
        }
        // Keeps the roles whose wizard step equals the argument, in RoleDao order. No match gives
        // an empty set.
        Set<Role> matching = new LinkedHashSet<>(1);
        List<? extends Role> roles = this.roles;

        Intrinsics.checkNotNull(roles);

        for (Role role : roles) {
            if (role.getWizardStep() == wizardStep) {
                matching.add(role);
            }
        }

        return matching;
    }

    // Returns the current status subject, replacing it once it has been disposed or terminated.
    public final Subject<StatusEvent> statusChannel() {
        Subject<StatusEvent> subject = this.statusSubject;
        if (subject != null) {
            Intrinsics.checkNotNull(subject);
            // A completed or errored subject ignores any further onNext, so it is swapped for a
            // new PublishSubject. Subscribers must call statusChannel again to receive events
            // after that.
            if (!subject.hasComplete()) {
                Subject<StatusEvent> subject2 = this.statusSubject;
                Intrinsics.checkNotNull(subject2);
                if (!subject2.hasThrowable()) {
                    Subject<StatusEvent> subject3 = this.statusSubject;
                    Intrinsics.checkNotNull(subject3);
                    return subject3;
                }
            }
        }
        this.statusSubject = PublishSubject.create();
        Subject<StatusEvent> subject4 = this.statusSubject;
        Intrinsics.checkNotNull(subject4);
        return subject4;
    }

    public final HomeContact findContact(long homeId) {
        Map<Long, HomeContact> map = this.contactsById;
        // Builds the map first if it has never been built. The argument is used as the map key,
        // and a missing key gives null.
        if (map == null) {
            getContacts();
        }
        Map<Long, HomeContact> map2 = this.contactsById;
        if (map2 == null) {
            return null;
        }
        return map2.get(Long.valueOf(homeId));
    }

    public final boolean loadContacts(long homeId) {
        HomeWebSource webSource = this.homeWebSource;
        Long id = homeId;
        Single request = webSource.service.getHomeContacts(id);
        ContactsResponseMapper mapper = new ContactsResponseMapper(webSource, id, 1);

        final class ErrorHandler extends Lambda implements Function1 {
            public ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Throwable error = (Throwable) o;
                Intrinsics.checkNotNullParameter(error, "error");
                // A failure is posted as status 3 with home id -1 and the error, not with the
                // requested home id.
                HomeContactsRepository.this.statusChannel().onNext(new StatusEvent(3, -1L, error));
                return Unit.INSTANCE;
            }
        }

        final class SuccessHandler extends Lambda implements Function1 {
            public SuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                HomeContactsRepository.this.refreshContactMap();
                // After a successful fetch, the map is rebuilt from the DAO and status 2 is
                // posted, also with home id -1.
                HomeContactsRepository.this.postStatus(-1L, 2, null);
                return Unit.INSTANCE;
            }
        }

        // Subscribes at once and keeps no Disposable, so the request runs to its end on its own.
        // The returned true is fixed and says nothing about the outcome.
        SubscribersKt.subscribeBy(new SingleMap<>(request, mapper).doOnSubscribe(new ResetConsumer(this, 0)),
                new ErrorHandler(), new SuccessHandler());
        return true;
    }

    /**
     * The roles of the local database, read through the repository's role DAO.
     */
    public final class RolesSource {
        public List<Role> loadRoles() {
            return roleDao.findAll();
        }
    }

    /**
     * Rebuilds the contact map from the DAO, dropping the entries held so far.
     */
    public final void clearCache() {
        refreshContactMap();
    }

    /**
     * Posts a status event for the given id (the call used after a contact was stored: status 2
     * with no error).
     */
    public final void loadContacts(long id, int status, Throwable error) {
        postStatus(id, status, error);
    }

    /**
     * Rebuilds the contact map from the DAO (UiRunnableWithId kind 1 calls it after an update).
     */
    public final void reset() {
        refresh();
    }

    /**
     * Posts a status event for the given id (UiRunnableWithId kind 1 posts status 2 after an
     * update).
     */
    public final void load(long id, int status, Throwable error) {
        postStatus(id, status, error);
    }

    /**
     * The same as refreshContactMap().
     */
    public final void refresh() {
        refreshContactMap();
    }

    public final synchronized void refreshContactMap() {
        Map<Long, HomeContact> byIdMap = new LinkedHashMap<>();

        // Builds a whole new map for the current home and swaps it in with one assignment, instead
        // of clearing the map in use. synchronized stops two rebuilds from interleaving.
        // contactsLoaded is left unchanged.
        List<HomeContact> contactsFromDao = this.homeContactDao.queryByHomeId(this.homeId);

        if (AppUtils.sizeOrZero(contactsFromDao) > 0) {

            Intrinsics.checkNotNull(contactsFromDao);

            for (HomeContact _cont : contactsFromDao) {
                byIdMap.put(_cont.getId(), _cont);
            }

        }

        this.contactsById = byIdMap;
    }

    public final Completable updateContact(long contactId) {
        HomeWebSource webSource = this.homeWebSource;
        long homeId = this.homeId;
        JsonObject json = new JsonObject();
        // The body carries only the contact id; the home comes from the homeId current at call
        // time.
        json.addProperty("home_contact_id", contactId);
        Single request = webSource.service.updateContact(homeId, json);
        UiRunnableWithId saveAction = new UiRunnableWithId(webSource, contactId, 2);
        WrappingFunction saveFunction = new WrappingFunction(saveAction, 6);
        SingleFlatMap chain = new SingleFlatMap<>(request, saveFunction);
        // The request runs on the io scheduler and its result is observed on the Android main
        // thread. The error and complete callbacks added below therefore run there, while the
        // subscribe callback runs on the subscribing thread.
        Completable completable = new CompletableFromSingle<>(chain).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        return new CompletableObserveOn(completable, mainScheduler)
                .doOnSubscribe(new StatusConsumer(this, contactId, 1))
                .doOnError(new ErrorOrLoadConsumer(this, contactId, 1))
                .doOnComplete(new UiRunnableWithId(this, contactId, 1));
    }

    public final void switchHome(long homeId) {
        // Stores the id twice, as the primitive homeId and as the boxed id field.
        this.homeId = homeId;
        this.id = homeId;
        // With these reset, the next getContacts reads the DAO and fetches from the server for the
        // new home.
        this.contactsLoaded = false;
        this.contactsById = null;
        Subject<StatusEvent> subscription = this.statusSubject;
        if (subscription != null) {
            // Completing the old subject ends its stream for current subscribers. Nulling the
            // field makes statusChannel create a new one on next use.
            subscription.onComplete();
        }
        this.statusSubject = null;
    }

    /** The stored contact with this id, or null: the same as {@link #findContact(long)}. */
    public final HomeContact find(Long contactId) {
        // A null id returns null without building the contact map.
        return contactId == null ? null : findContact(contactId);
    }
}
