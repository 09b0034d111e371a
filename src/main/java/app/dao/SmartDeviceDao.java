/*
 * Provides the ORMLite DAO for SmartDevice rows. Unlike the Integer-keyed wrappers, these rows are
 * keyed by String. The DAO is cached on the DatabaseHelper, created only when that cache field is
 * null, and shared by every wrapper built from the same helper.
 */
package app.dao;

import kotlin.jvm.internal.Intrinsics;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.solvedor.com.data.model.gateway.SmartDevice;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;

public final class SmartDeviceDao extends BaseDao<SmartDevice, String> {
    public Dao<SmartDevice, String> dao;

    public SmartDeviceDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        try {
            // the helper's DAO is created lazily on first use
            if (databaseHelper.smartDeviceDao == null) {
                databaseHelper.smartDeviceDao = DaoManager.createDao(databaseHelper.getConnectionSource(), SmartDevice.class);
            }
            Dao<SmartDevice, String> dao = databaseHelper.smartDeviceDao;
            Intrinsics.checkNotNullExpressionValue(dao, "databaseHelper.smartDeviceDao");
            // On a swallowed SQLException this assignment never happens and getDao throws instead
            // of returning null.
            this.dao = dao;
        } catch (SQLException unused) {
        }
    }

    @Override // app.dao.BaseDao
    public Dao<SmartDevice, String> getDao() {
        Dao<SmartDevice, String> dao = this.dao;
        if (dao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dao");
        }
        return dao;
    }
}
