/*
 * Gives ORMLite access to Country rows keyed by Integer. The constructor reuses the Dao held in
 * DatabaseHelper.countryDao, creating and storing it there on first use, so CountryDao objects
 * built on one helper share that Dao, which getDao returns.
 */
package app.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.solvedor.com.data.model.Country;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;

public final class CountryDao extends BaseDao<Country, Integer> {

    public Dao<Country, Integer> dao;

    public CountryDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        try {
            // The helper creates its DAO lazily and keeps it for later use
            if (databaseHelper.countryDao == null) {
                databaseHelper.countryDao = DaoManager.createDao(databaseHelper.getConnectionSource(), Country.class);
            }
            dao = databaseHelper.countryDao;
        } catch (SQLException e) {
            // If creation throws, the trace is printed and dao stays null, so getDao then returns
            // null.
            e.printStackTrace();
        }
    }

    @Override
    public Dao<Country, Integer> getDao() {
        return dao;
    }
}
