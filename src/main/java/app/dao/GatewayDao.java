/*
 * Gives ORMLite access to Gateway rows keyed by String, reusing the Dao stored in
 * DatabaseHelper.gatewayDao and creating it there on first construction.
 */
package app.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.solvedor.com.data.model.gateway.Gateway;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;

public final class GatewayDao extends BaseDao<Gateway, String> {

    public Dao<Gateway, String> dao;

    public GatewayDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        try {
            if (databaseHelper.gatewayDao == null) {
                databaseHelper.gatewayDao = DaoManager.createDao(databaseHelper.getConnectionSource(), Gateway.class);
            }
            dao = databaseHelper.gatewayDao;
        } catch (SQLException e) {
            // On failure dao stays null and getDao returns null.
            e.printStackTrace();
        }
    }

    @Override
    public Dao<Gateway, String> getDao() {
        return dao;
    }
}
