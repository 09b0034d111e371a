/*
 * Gives ORMLite access to Mdu rows keyed by Long, reusing the Dao stored in DatabaseHelper.mduDao
 * and creating it there on first construction.
 */
package app.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.solvedor.com.data.model.mdu.Mdu;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;

public final class MduDao extends BaseDao<Mdu, Long> {

    public Dao<Mdu, Long> dao;

    public MduDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        try {
            if (databaseHelper.mduDao == null) {
                databaseHelper.mduDao = DaoManager.createDao(databaseHelper.getConnectionSource(), Mdu.class);
            }
            dao = databaseHelper.mduDao;
        } catch (SQLException ignore) {
        }
    }

    @Override
    public Dao<Mdu, Long> getDao() {
        return dao;
    }
}
