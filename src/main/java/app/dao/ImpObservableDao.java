/*
 * Connects Imp rows, keyed by Long, to SyncableDao. createDao returns the Dao cached in
 * DatabaseHelper.impDao, creating it on first call; getBroadcastAction returns a string computed
 * once from a prefix and the Imp class name. The extra update sets the sync status of all Imps of
 * one home in a single statement.
 */
package app.dao;

import android.content.Context;

import androidx.appcompat.widget.l0_2;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import com.solvedor.com.domain.model.Imp;

import java.sql.SQLException;

public final class ImpObservableDao extends SyncableDao<Imp, Long> {

    public final String broadcastAction = l0_2.l("OBSERVER_DATABASE_ACTION.", Imp.class.getName());

    public ImpObservableDao(Context appContext, DatabaseHelper databaseHelper) {
        super(appContext, databaseHelper);
    }

    @Override
    public String getBroadcastAction() {
        return broadcastAction;
    }

    @Override
    public Dao<Imp, Long> createDao(DatabaseHelper helper) throws SQLException {
        // Creation errors are thrown to the caller here rather than printed.
        if (helper.impDao == null) {
            helper.impDao = DaoManager.createDao(helper.getConnectionSource(), Imp.class);
        }
        return helper.impDao;
    }

    /**
     * Sets sync_status on every Imp row of homeId, as WldDao does for its rows. Returns the count,
     * or 0 on SQLException.
     */
    public final int updateSyncStatusByHome(BaseDbModel.SyncStatus status, long homeId) {
        try {
            UpdateBuilder<Imp, Long> builder = dao.updateBuilder();
            // Both the home id and the status go in as SelectArg, so ORMLite binds them as
            // statement parameters instead of placing them in the SQL text.
            builder.where().eq("home_id", new SelectArg(Long.valueOf(homeId)));
            builder.updateColumnValue("sync_status", new SelectArg(status));
            return builder.update();
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
