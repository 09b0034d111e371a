/*
 * Gives Alarm rows an ORMLite DAO for the shared BaseDao queries. The constructor creates the DAO
 * once through DaoManager and caches it on the DatabaseHelper, so every AlarmDao built on the same
 * helper reuses one instance. getDao hands that instance to the inherited save, find and delete
 * methods.
 */
package app.dao;

import kotlin.jvm.internal.Intrinsics;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.solvedor.com.data.model.helpme.Alarm;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;

public final class AlarmDao extends BaseDao<Alarm, Integer> {
    public Dao<Alarm, Integer> dao;

    public AlarmDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        try {
            if (false) {
                throw (SQLException) null;
            }
            if (databaseHelper.alarmDao == null) {
                databaseHelper.alarmDao = DaoManager.createDao(databaseHelper.getConnectionSource(), Alarm.class);
            }
            dao = databaseHelper.alarmDao;
            Intrinsics.checkNotNullExpressionValue(dao, "databaseHelper.alarmDao");
        } catch (SQLException e) {
            // A creation failure is rethrown unchecked, so construction either yields a usable DAO
            // or fails.
            throw new RuntimeException("Unable to create Alarm DAO", e);
        }
    }

    @Override
    public Dao<Alarm, Integer> getDao() {
        Dao<Alarm, Integer> dao = this.dao;
        if (dao != null) {
            return dao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dao");
        throw null;
    }
}
