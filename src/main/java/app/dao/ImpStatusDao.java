/*
 * Gives ORMLite access to ImpStatus rows keyed by Integer, reusing the Dao stored in
 * DatabaseHelper.impStatusDao and creating it there on first construction.
 */
package app.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.solvedor.com.data.model.sense.ImpStatus;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;

public final class ImpStatusDao extends BaseDao<ImpStatus, Integer> {

    public Dao<ImpStatus, Integer> dao;

    public ImpStatusDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        try {
            if (databaseHelper.impStatusDao == null) {
                databaseHelper.impStatusDao = DaoManager.createDao(databaseHelper.getConnectionSource(), ImpStatus.class);
            }
            dao = databaseHelper.impStatusDao;
        } catch (SQLException e) {
            // On failure dao stays null and getDao returns null.
            e.printStackTrace();
        }
    }

    @Override
    public Dao<ImpStatus, Integer> getDao() {
        return dao;
    }
}
