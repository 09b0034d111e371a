/*
 * Saves users, and their MDUs, through the DAOs and sets their current and sync flags first.
 * saveUser marks an incoming user as current and SYNCED when its id matches the stored current
 * user, then saves it and marks its contact synced. saveSyncedUser forces both flags, runs
 * saveUser, and then saves every MDU of the user as admin and SYNCED. saveSynced and save are
 * alternate entry points with the same effect as saveSyncedUser.
 */
package app.core;

import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.model.mdu.Mdu;
import com.solvedor.com.data.model.user.User;

import java.util.Collection;
import java.util.Objects;

import app.dao.AlarmDao;
import app.dao.BaseDao;
import app.dao.ContactDao;
import app.dao.MduDao;
import app.dao.UserDao;
import kotlin.jvm.internal.Intrinsics;

public final class UserSyncWriter {
    public final UserDao userDao;
    public final MduDao mduDao;
    public final ContactDao contactDao;
    public final AlarmDao alarmDao;
    public final UserDao cache;

    public UserSyncWriter(UserDao userDao, MduDao mduDao, ContactDao contactDao, AlarmDao alarmDao) {
        // A null DAO fails here, at construction, so later calls can use every DAO field without
        // null checks.
        Intrinsics.checkNotNullParameter(userDao, "userDao");
        Intrinsics.checkNotNullParameter(mduDao, "mduDao");
        Intrinsics.checkNotNullParameter(contactDao, "contactDao");
        Intrinsics.checkNotNullParameter(alarmDao, "alarmDao");
        this.userDao = userDao;
        this.mduDao = mduDao;
        this.contactDao = contactDao;
        this.alarmDao = alarmDao;
        this.cache = userDao;
    }

    public final void saveUser(User user) {
        // A user matching the stored current user is marked as current and synced
        if (!user.isCurrent()) {
            // The stored current user is looked up only for users not already flagged current, so
            // a user already flagged current keeps the syncStatus it came with.
            User currentUser = this.userDao.findCurrent();
            // areEqual is a null-safe equals, so if both ids are null they count as a match.
            if (currentUser != null && Intrinsics.areEqual(currentUser.getId(), user.getId())) {
                user.setCurrent(true);
                user.syncStatus = BaseDbModel.SyncStatus.SYNCED;
            }
        }
        this.userDao.save(user);
        // This runs on every save, whether or not the user matched the current one.
        this.contactDao.markSynced(user.getContact());
    }

    /**
     * Both flags are set before saveUser, so its isCurrent check is true and the current-user
     * lookup is skipped.
     */
    public final void saveSyncedUser(User user) {
        user.setCurrent(true);
        user.syncStatus = BaseDbModel.SyncStatus.SYNCED;
        saveUser(user);
        Collection<Mdu> mdus = user.getMdus();
        // A null or empty MDU collection saves nothing beyond the user and contact.
        if (mdus != null && !mdus.isEmpty()) {
            BaseDao mduDao = this.mduDao;
            Objects.requireNonNull(mduDao);
            for (Mdu it : mdus) {
                // Any existing admin flag and syncStatus on the MDU are overwritten before it is
                // saved.
                it.setAdmin(true);
                it.syncStatus = BaseDbModel.SyncStatus.SYNCED;
                mduDao.save(it);
            }
        }
    }

    /** The name the response handlers use for saveSyncedUser. */
    public final void saveSynced(User user) {
        saveSyncedUser(user);
    }

    /** The name the password-reset flow uses: the signed-in user is saved as current and synced. */
    public final void save(User user) {
        saveSyncedUser(user);
    }
}
