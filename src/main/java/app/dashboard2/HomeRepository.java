/*
 * Implements home storage on top of ORMLite daos. The four reactive methods wrap action objects,
 * each built with this repository, into RxJava Completable and Single sources that do their work
 * only at subscription. The synchronous methods write a home and its related records. Imps, wlds,
 * smart devices and home contacts share one order: stored rows are marked LOCAL, incoming rows are
 * saved, and rows left LOCAL are deleted afterwards, so these steps must keep that sequence. SQL
 * failures inside the helpers are mostly printed or swallowed rather than thrown, so a caller sees
 * no error when only part of a write succeeded.
 */
package app.dashboard2;

import app.actions.ObserveHomeAction;
import app.core.GatewayRepository;
import app.core.ImpRepository;
import app.core.NotificationRepository;
import app.core.UpdateGatewayTask;
import app.dao.ApartmentInviteDao;
import app.dao.ContactDao;
import app.dao.GatewayDao;
import app.dao.HomeContactDao;
import app.dao.HomeDetailsObservableDao;
import app.dao.HomeObservableDao;
import app.dao.ImpObservableDao;
import app.dao.MduDao;
import app.dao.SmartDeviceDao;
import app.dao.UserDao;
import app.dao.WldDao;
import app.dispatch.SaveHomesAction;
import camera.UpdateHomeAction;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.model.gateway.Gateway;
import com.solvedor.com.data.model.gateway.SmartDevice;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.data.model.installers.ApartmentInvite;
import com.solvedor.com.data.model.notification.Notification;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.domain.model.Wld;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;

/**
 * Concrete implementation to load a {@link Home} data.
 */
public final class HomeRepository implements HomeDataSource, HomeStorage {

    /**
     * Receives the final saveAndNotify of each home in deleteHome, after all related records are
     * written.
     */
    public final HomeObservableDao homeDao;
    public final HomeContactDao homeContactDao;
    public final ContactDao contactDao;
    public final MduDao mduDao;
    public final ApartmentInviteDao mduInviteDao;
    /**
     * Stores the home's last log under an id derived from the home id.
     */
    public final NotificationRepository notificationStorage;
    public final ImpRepository sensesStorage;
    public final WldDao wldDao;
    public final ImpObservableDao impDao;
    public final UserDao userDao;
    public final GatewayRepository gatewayStorage;

    /**
     * Only stores the collaborators; construction does no database work.
     */
    public HomeRepository(final HomeObservableDao homeDao,
                          final HomeContactDao homeContactDao,
                          final HomeDetailsObservableDao homeDetailsDao,
                          final ContactDao contactDao,
                          final MduDao mduDao,
                          final ApartmentInviteDao mduInviteDao,
                          final NotificationRepository notificationStorage,
                          final ImpRepository sensesStorage,
                          final WldDao wldDao,
                          final ImpObservableDao impDao,
                          final UserDao userDao,
                          final GatewayRepository gatewayStorage) {
        this.homeDao = homeDao;
        this.homeContactDao = homeContactDao;
        this.contactDao = contactDao;
        this.mduDao = mduDao;
        this.mduInviteDao = mduInviteDao;
        this.notificationStorage = notificationStorage;
        this.sensesStorage = sensesStorage;
        this.wldDao = wldDao;
        this.impDao = impDao;
        this.userDao = userDao;
        this.gatewayStorage = gatewayStorage;
    }

    @Override
    public Completable observeHome(long homeId) {
        // CompletableCreate calls the action's subscribe for each subscriber, so every
        // subscription runs the action again and nothing runs before one.
        final ObserveHomeAction action = new ObserveHomeAction(this, homeId);
        return new CompletableCreate(action);
    }

    @Override
    public Single<List<Home>> saveHomes(final List<Home> homes) {
        // The returned Single is cold: the homes are written only when it is subscribed, once per
        // subscriber.
        final SaveHomesAction insertAction = new SaveHomesAction(this, homes, 9);
        return new SingleCreate<>(insertAction);
    }

    @Override
    public Single<List<Home>> loadHomes() {
        // Like saveHomes, the load runs per subscription, with this repository handed to the
        // callback as its data source.
        final app.home2.DispatchingCallback loadAction = new app.home2.DispatchingCallback(this, 12);
        return new SingleCreate<>(loadAction);
    }

    @Override
    public Single<Home> updateHome(final Home home) {
        // The update runs only when the returned Single is subscribed.
        final UpdateHomeAction insertAction = new UpdateHomeAction(this, home, 3);
        return new SingleCreate<>(insertAction);
    }

    /**
     * Stores the home together with its notification, sensors, user and gateway.
     */
    public final void deleteHome(final Home home) throws SQLException {
        // The last log is stored under 0 minus the home id, so home 42 gives notification id -42.
        // A home without an id makes requireNonNull throw NullPointerException before anything is
        // saved.
        final Notification notification = home.getLastLog();
        if (notification != null) {
            long id = 0L;
            Long homeId = home.getId();
            Objects.requireNonNull(homeId);
            notification.setId(id - homeId);
            this.notificationStorage.saveNotification(notification);
        }
        final Collection<Imp> imps = home.getImps();
        // Null or empty imps leave the stored imps untouched. Otherwise all of the home's stored
        // imps are marked LOCAL first, each incoming one is linked to this home and saved, and
        // deleteLocal(true) runs only after the loop.
        if (imps != null && !imps.isEmpty()) {
            final ImpObservableDao dao = this.impDao;
            final BaseDbModel.SyncStatus local = BaseDbModel.SyncStatus.LOCAL;
            Long homeId = home.getId();
            Objects.requireNonNull(homeId);
            dao.updateSyncStatusByHome(local, homeId);
            for (final Imp senseModel : imps) {
                senseModel.setHome(home);
                this.sensesStorage.saveImp(senseModel, false);
            }
            this.impDao.deleteLocal(true);
        }
        final Collection<Wld> homeWlds = home.getWlds();
        if (homeWlds != null && !homeWlds.isEmpty()) {
            final WldDao dao = this.wldDao;
            final BaseDbModel.SyncStatus local2 = BaseDbModel.SyncStatus.LOCAL;
            Long homeId = home.getId();
            Objects.requireNonNull(homeId);
            dao.updateSyncStatusByHome(local2, homeId);
            for (final Wld wldModel : homeWlds) {
                wldModel.setHome(home);
                // A failing createOrUpdate is swallowed, so one bad wld does not stop the rest of
                // the loop or the deleteLocal call after it.
                try {
                    this.wldDao.createOrUpdate(wldModel);
                } catch (SQLException ignored) {
                }
            }
            this.wldDao.deleteLocal(true);
        }
        final User homeUser = home.getUser();
        final User currentUser = this.userDao.findCurrent();
        // The home's user is saved unless it has the same id as the current user, so the current
        // user's stored record is not replaced by the home's copy. With no current user, it is
        // always saved.
        if (homeUser != null) {
            if (currentUser == null || !Objects.equals(homeUser.getId(), currentUser.getId())) {
                this.userDao.save(homeUser);
            }
        }
        final GatewayRepository gatewayRepository = this.gatewayStorage;
        final Gateway gateway = home.getGateway();
        if (gateway != null) {
            final Collection<SmartDevice> smartDevices = gateway.getSmartDevices();
            final SmartDeviceDao smartDeviceDao = gatewayRepository.smartDeviceDao;
            final BaseDbModel.SyncStatus local3 = BaseDbModel.SyncStatus.LOCAL;
            final String gatewayId = gateway.getId();
            // Mark the gateway's stored devices as local so that the ones not saved again get deleted
            try {
                // Marks only this gateway's devices, matched on the GATEWAY column.
                UpdateBuilder<SmartDevice, String> builder = smartDeviceDao.getDao().updateBuilder();
                builder.where().eq("GATEWAY", new SelectArg(gatewayId));
                builder.updateColumnValue("sync_status", new SelectArg(local3));
                builder.update();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // If the transaction fails, the error is printed and the devices are set SYNCED again, or the
            // next step deletes them.
            if (smartDevices != null && !smartDevices.isEmpty()) {
                // UpdateGatewayTask writes all incoming devices in one transaction. With no
                // incoming devices this step is skipped, so every device of the gateway stays
                // LOCAL and is deleted below.
                try {
                    TransactionManager.callInTransaction(gatewayRepository.smartDeviceDao.getDao().getConnectionSource(),
                            new UpdateGatewayTask(smartDevices, gateway, gatewayRepository));
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        UpdateBuilder<SmartDevice, String> builder = smartDeviceDao.getDao().updateBuilder();
                        builder.where().eq("GATEWAY", new SelectArg(gatewayId));
                        builder.updateColumnValue("sync_status", new SelectArg(BaseDbModel.SyncStatus.SYNCED));
                        builder.update();
                    } catch (SQLException e2) {
                        e2.printStackTrace();
                    }
                }
            }
            final SmartDeviceDao smartDeviceDao2 = gatewayRepository.smartDeviceDao;
            try {
                // This delete filters on sync_status alone, so it removes every smart device row
                // still LOCAL, whatever its gateway.
                DeleteBuilder<SmartDevice, String> builder = smartDeviceDao2.getDao().deleteBuilder();
                builder.where().eq("sync_status", new SelectArg(BaseDbModel.SyncStatus.LOCAL));
                builder.delete();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            final GatewayDao gatewayDao = gatewayRepository.gatewayDao;
            final String storedId = gateway.getId();
            // The stored gateway's local state is copied onto the incoming gateway before saving,
            // so the save keeps it. A gateway not stored yet keeps its own value.
            final Gateway storedGateway = (Gateway) gatewayDao.findById(storedId);
            if (storedGateway != null) {
                gateway.setLocalState(storedGateway.getLocalState());
            }
            gatewayRepository.gatewayDao.save(gateway);
        }
        this.homeDao.saveAndNotify(home, true);
    }

    @Override
    public ContactDao getContactDao() {
        return this.contactDao;
    }

    @Override
    public HomeContactDao getHomeContactDao() {
        return this.homeContactDao;
    }

    /**
     * Marks the stored contacts of the home as local, saves the given ones and deletes those still local.
     */
    @Override
    public final void saveHomeContacts(final Collection<HomeContact> homeContacts, final long homeId, final String baseUrl) {
        // A null collection skips the whole method. An empty one still marks every stored contact
        // of the home LOCAL, and the final step then deletes them all.
        if (homeContacts != null) {
            boolean shouldModifyUrl = baseUrl != null;

            final BaseDbModel.SyncStatus local = BaseDbModel.SyncStatus.LOCAL;
            try {
                UpdateBuilder<HomeContact, Integer> builder = homeContactDao.getDao().updateBuilder();
                builder.where().eq("home_id", new SelectArg(Long.valueOf(homeId)));
                builder.updateColumnValue("sync_status", new SelectArg(local));
                builder.update();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            for (HomeContact homeContact : homeContacts) {
                Contact contact = homeContact.getContact();
                if (contact != null) {
                    // A non-null baseUrl replaces the URL of every contact that is saved.
                    if (shouldModifyUrl) {
                        contact.setUrl(baseUrl);
                    }
                    contactDao.markSynced(contact);
                }

                // Roles are stored as their Arrays.toString text: roles 1 and 3 give "[1, 3]", and
                // a null array gives "null".
                final String s = Arrays.toString(homeContact.getHomeRoles());
                homeContact.setHomeRolesString(s);

                homeContactDao.save(homeContact);
            }

            try {
                // Filters on sync_status only, so any home contact left LOCAL is removed, from
                // this home or another.
                DeleteBuilder<HomeContact, Integer> builder = homeContactDao.getDao().deleteBuilder();
                builder.where().eq("sync_status", new SelectArg(BaseDbModel.SyncStatus.LOCAL));
                builder.delete();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Saves the given invites and deletes the stored invites of the home that are not among them.
     */
    public final void saveApartmentInvites(final List<? extends ApartmentInvite> apartmentInvites, final long homeId) {
        List<ApartmentInvite> mutableList;
        try {
            // If the stored invites cannot be read, the list is empty, so nothing is deleted at
            // the end.
            Where<ApartmentInvite, Integer> where = this.mduInviteDao.getDao().queryBuilder().where();
            where.eq("home_id", homeId);
            mutableList = where.query();
        } catch (SQLException e) {
            e.printStackTrace();
            mutableList = Collections.emptyList();
        }

        // The copy can be changed, which iterator.remove needs; the result of
        // Collections.emptyList cannot be changed.
        final List<ApartmentInvite> mutableList2 = new ArrayList<>(mutableList);
        if (apartmentInvites != null) {
            // Each incoming invite is tagged with the home id and saved, then dropped by id from
            // the list to delete. For stored ids 1, 2, 3 and incoming 2, 4, invites 1 and 3 are
            // deleted. A null list deletes all of the home's stored invites.
            for (final ApartmentInvite apartmentInvite : apartmentInvites) {
                apartmentInvite.setHomeId(homeId);
                this.mduInviteDao.save(apartmentInvite);
                final int id = apartmentInvite.getId();
                Iterator<ApartmentInvite> iterator = mutableList2.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getId() == id) {
                        iterator.remove();
                    }
                }
            }
        }
        try {
            this.mduInviteDao.getDao().delete(mutableList2);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
