/*
 * Connects HomeDetails rows, keyed by Long, to SyncableDao. createDao returns the Dao cached in
 * DatabaseHelper.homeDetailsDao, creating it on first call, and getBroadcastAction returns a
 * string computed once, at construction, from a prefix and the HomeDetails class name.
 */
package app.dao;

import android.content.Context;

import androidx.appcompat.widget.l0_2;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.solvedor.com.data.model.home.HomeDetails;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;

public final class HomeDetailsObservableDao extends SyncableDao<HomeDetails, Long> {

    public final String broadcastAction = l0_2.l("OBSERVER_DATABASE_ACTION.", HomeDetails.class.getName());

    public HomeDetailsObservableDao(Context appContext, DatabaseHelper databaseHelper) {
        super(appContext, databaseHelper);
    }

    @Override
    public String getBroadcastAction() {
        return broadcastAction;
    }

    @Override
    public Dao<HomeDetails, Long> createDao(DatabaseHelper helper) throws SQLException {
        // Unlike the constructors of the BaseDao classes here, this lets a SQLException reach the
        // caller instead of printing it.
        if (helper.homeDetailsDao == null) {
            helper.homeDetailsDao = DaoManager.createDao(helper.getConnectionSource(), HomeDetails.class);
        }
        return helper.homeDetailsDao;
    }
}
