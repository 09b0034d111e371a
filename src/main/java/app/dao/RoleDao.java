/*
 * Wraps the ORMLite DAO for Role rows, which are keyed by Integer, sharing the DAO cached on the
 * DatabaseHelper. findAll reads every row through getDao and turns a database error into an empty
 * list instead of an exception.
 */
package app.dao;

import kotlin.jvm.internal.Intrinsics;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.solvedor.com.data.model.configs.Role;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public final class RoleDao extends BaseDao<Role, Integer> {
    public Dao<Role, Integer> dao;

    public RoleDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        try {
            // the helper's DAO is created lazily on first use
            if (databaseHelper.roleDao == null) {
                databaseHelper.roleDao = DaoManager.createDao(databaseHelper.getConnectionSource(), Role.class);
            }
            Dao<Role, Integer> dao = databaseHelper.roleDao;
            Intrinsics.checkNotNullExpressionValue(dao, "databaseHelper.roleDao");
            // Skipped when createDao throws SQLException, so dao stays null and getDao throws
            // later.
            this.dao = dao;
        } catch (SQLException unused) {
        }
    }

    @Override // app.dao.BaseDao
    public Dao<Role, Integer> getDao() {
        Dao<Role, Integer> dao = this.dao;
        if (dao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dao");
        }
        return dao;
    }

    @Override // app.dao.BaseDao
    public List<Role> findAll() {
        try {
            List<Role> queryForAll = getDao().queryForAll();
            Intrinsics.checkNotNullExpressionValue(queryForAll, "dao.queryForAll()");
            return queryForAll;
        } catch (SQLException error) {
            // The stack trace is printed and an empty ArrayList is returned. Callers therefore
            // cannot tell a failed query from an empty table. An uninitialized dao is not a
            // SQLException and still propagates from getDao.
            error.printStackTrace();
            return new ArrayList<>();
        }
    }
}
