/*
 * Gives ORMLite access to FollowMeLocation rows keyed by Integer, reusing the Dao stored in
 * DatabaseHelper.followMeLocationDao and creating it there on first construction.
 */
package app.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.solvedor.com.data.model.followme.FollowMeLocation;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;

public final class FollowMeLocationDao extends BaseDao<FollowMeLocation, Integer> {

    public Dao<FollowMeLocation, Integer> dao;

    public FollowMeLocationDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        try {
            if (databaseHelper.followMeLocationDao == null) {
                databaseHelper.followMeLocationDao = DaoManager.createDao(databaseHelper.getConnectionSource(), FollowMeLocation.class);
            }
            dao = databaseHelper.followMeLocationDao;
        } catch (SQLException e) {
            // On failure the trace is printed and dao stays null, so getDao returns null.
            e.printStackTrace();
        }
    }

    @Override
    public Dao<FollowMeLocation, Integer> getDao() {
        return dao;
    }
}
