/*
 * Gives ORMLite access to Location rows keyed by Integer, reusing the Dao stored in
 * DatabaseHelper.locationDao and creating it there on first construction.
 */
package app.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;

public final class LocationDao extends BaseDao<Location, Integer> {

    public Dao<Location, Integer> dao;

    public LocationDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        try {
            if (databaseHelper.locationDao == null) {
                databaseHelper.locationDao = DaoManager.createDao(databaseHelper.getConnectionSource(), Location.class);
            }
            dao = databaseHelper.locationDao;
        } catch (SQLException e) {
            // On failure dao stays null and getDao returns null.
            e.printStackTrace();
        }
    }

    @Override
    public Dao<Location, Integer> getDao() {
        return dao;
    }
}
