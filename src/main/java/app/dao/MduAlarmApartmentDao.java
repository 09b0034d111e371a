/*
 * Gives ORMLite access to MduAlarmApartment rows keyed by Integer, reusing the Dao stored in
 * DatabaseHelper.mduAlarmApartmentDao and creating it there on first construction.
 */
package app.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.solvedor.com.data.model.mdu.MduAlarmApartment;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;

public final class MduAlarmApartmentDao extends BaseDao<MduAlarmApartment, Integer> {

    public Dao<MduAlarmApartment, Integer> dao;

    public MduAlarmApartmentDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        try {
            if (databaseHelper.mduAlarmApartmentDao == null) {
                databaseHelper.mduAlarmApartmentDao = DaoManager.createDao(databaseHelper.getConnectionSource(), MduAlarmApartment.class);
            }
            dao = databaseHelper.mduAlarmApartmentDao;
        } catch (SQLException ignore) {
        }
    }

    @Override
    public Dao<MduAlarmApartment, Integer> getDao() {
        return dao;
    }
}
