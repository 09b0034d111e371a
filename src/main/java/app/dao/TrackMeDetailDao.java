/*
 * ORMLite DAO for TrackMeDetail rows, used through the BaseDao helpers. The DAO is created once
 * and cached on the DatabaseHelper. getDao returns that cached instance to the inherited save and
 * query methods.
 */
package app.dao;

import kotlin.jvm.internal.Intrinsics;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.solvedor.com.data.model.followme.TrackMeDetail;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;

public final class TrackMeDetailDao extends BaseDao<TrackMeDetail, Integer> {
    public Dao<TrackMeDetail, Integer> dao;

    public TrackMeDetailDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        // Any creation failure is swallowed without logging: dao stays null and the first getDao
        // call throws an uninitialized-property exception, so the error appears there rather than
        // at construction.
        try {
            if (false) {
                throw (SQLException) null;
            }
            if (databaseHelper.trackMeDetailDao == null) {
                databaseHelper.trackMeDetailDao = DaoManager.createDao(databaseHelper.getConnectionSource(), TrackMeDetail.class);
            }
            dao = databaseHelper.trackMeDetailDao;
            Intrinsics.checkNotNullExpressionValue(dao, "databaseHelper.trackMeDetailDao");
        } catch (SQLException e) {
        }
    }

    @Override
    public Dao<TrackMeDetail, Integer> getDao() {
        Dao<TrackMeDetail, Integer> dao = this.dao;
        if (dao != null) {
            return dao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dao");
        throw null;
    }
}
