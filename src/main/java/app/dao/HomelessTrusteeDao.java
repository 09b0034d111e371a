/*
 * Gives ORMLite access to HomelessTrustee rows keyed by Integer, reusing the Dao stored in
 * DatabaseHelper.homelessTrusteeDao and creating it there on first construction.
 */
package app.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.solvedor.com.data.model.home.HomelessTrustee;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;

public final class HomelessTrusteeDao extends BaseDao<HomelessTrustee, Integer> {

    public Dao<HomelessTrustee, Integer> dao;

    public HomelessTrusteeDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        try {
            if (databaseHelper.homelessTrusteeDao == null) {
                databaseHelper.homelessTrusteeDao = DaoManager.createDao(databaseHelper.getConnectionSource(), HomelessTrustee.class);
            }
            dao = databaseHelper.homelessTrusteeDao;
        } catch (SQLException e) {
            // If creation throws, the trace is printed and dao stays null, so getDao returns null.
            e.printStackTrace();
        }
    }

    @Override
    public Dao<HomelessTrustee, Integer> getDao() {
        return dao;
    }
}
