/*
 * Gives ORMLite access to ImpHeartbeatStatus rows keyed by Integer, reusing the Dao stored in
 * DatabaseHelper.impHeartbeatStatusDao and creating it there on first construction.
 */
package app.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.solvedor.com.data.model.sense.ImpHeartbeatStatus;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;

public final class ImpHeartbeatStatusDao extends BaseDao<ImpHeartbeatStatus, Integer> {

    public Dao<ImpHeartbeatStatus, Integer> dao;

    public ImpHeartbeatStatusDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        try {
            if (databaseHelper.impHeartbeatStatusDao == null) {
                databaseHelper.impHeartbeatStatusDao = DaoManager.createDao(databaseHelper.getConnectionSource(), ImpHeartbeatStatus.class);
            }
            dao = databaseHelper.impHeartbeatStatusDao;
        } catch (SQLException e) {
            // If creation throws, the trace is printed and dao stays null, so getDao returns null.
            e.printStackTrace();
        }
    }

    @Override
    public Dao<ImpHeartbeatStatus, Integer> getDao() {
        return dao;
    }
}
