/*
 * Gives access to the ORMLite DAO for Notification rows, which are keyed by Integer. The DAO is
 * cached on the DatabaseHelper: the first wrapper built from a helper creates it, and later
 * wrappers from that helper reuse the same instance. getDao returns it.
 */
package app.dao;

import kotlin.jvm.internal.Intrinsics;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.solvedor.com.data.model.notification.Notification;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;

public final class NotificationDao extends BaseDao<Notification, Integer> {
    public Dao<Notification, Integer> dao;

    public NotificationDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        try {
            // the helper's DAO is created lazily on first use
            if (databaseHelper.notificationDao == null) {
                databaseHelper.notificationDao = DaoManager.createDao(databaseHelper.getConnectionSource(), Notification.class);
            }
            Dao<Notification, Integer> dao = databaseHelper.notificationDao;
            Intrinsics.checkNotNullExpressionValue(dao, "databaseHelper.notificationDao");
            this.dao = dao;
        } catch (SQLException unused) {
        }
    }

    @Override // app.dao.BaseDao
    public Dao<Notification, Integer> getDao() {
        Dao<Notification, Integer> dao = this.dao;
        if (dao == null) {
            // Reached only when the constructor's createDao failed with a swallowed SQLException.
            // Callers get an exception here instead of a null DAO.
            Intrinsics.throwUninitializedPropertyAccessException("dao");
        }
        return dao;
    }
}
