/*
 * Holds the ORMLite DAO for Permission rows, which are keyed by Integer. The DAO is taken from the
 * DatabaseHelper's cache field, which is filled on the first construction and reused afterwards.
 * getDao exposes the DAO and refuses to return null.
 */
package app.dao;

import kotlin.jvm.internal.Intrinsics;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.solvedor.com.data.model.permission.Permission;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;

public final class PermissionDao extends BaseDao<Permission, Integer> {
    public Dao<Permission, Integer> dao;

    public PermissionDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        try {
            // the helper's DAO is created lazily on first use
            if (databaseHelper.permissionDao == null) {
                databaseHelper.permissionDao = DaoManager.createDao(databaseHelper.getConnectionSource(), Permission.class);
            }
            Dao<Permission, Integer> dao = databaseHelper.permissionDao;
            Intrinsics.checkNotNullExpressionValue(dao, "databaseHelper.permissionDao");
            // A SQLException from createDao skips this assignment, leaving dao null until getDao
            // throws on first access.
            this.dao = dao;
        } catch (SQLException unused) {
        }
    }

    @Override // app.dao.BaseDao
    public Dao<Permission, Integer> getDao() {
        Dao<Permission, Integer> dao = this.dao;
        if (dao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dao");
        }
        return dao;
    }
}
