/*
 * SyncableDao for Wld rows whose change broadcasts use an action derived from the Wld class name.
 * The ORMLite DAO is created once and cached on the DatabaseHelper during the base constructor. A
 * bulk update sets the sync status of all rows of one home.
 */
package app.dao;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.appcompat.widget.l0_2;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import com.solvedor.com.domain.model.Wld;

import java.sql.SQLException;

public final class WldDao extends SyncableDao<Wld, Long> {
    /**
     * This field is set only after the base constructor runs; a broadcast sent before then would
     * carry a null action.
     */
    public final String observerAction = l0_2.l("OBSERVER_DATABASE_ACTION.", Wld.class.getName());

    public WldDao(Context appContext, DatabaseHelper databaseHelper) {
        super(appContext, databaseHelper);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
    }

    @Override // SyncableDao
    public String getBroadcastAction() {
        return this.observerAction;
    }

    @Override // SyncableDao
    public Dao<Wld, Long> createDao(DatabaseHelper databaseHelper) throws SQLException {
        if (databaseHelper.wldDao == null) {
            databaseHelper.wldDao = DaoManager.createDao(databaseHelper.getConnectionSource(), Wld.class);
        }
        Dao<Wld, Long> dao = databaseHelper.wldDao;
        Intrinsics.checkNotNullExpressionValue(dao, "helper.wldDao");
        return dao;
    }

    /**
     * Sets sync_status on every row with the given home_id and returns the number of rows changed,
     * or 0 on failure. No broadcast is sent, so callers that need observers updated must call
     * broadcastChange themselves.
     */
    public final int updateSyncStatusByHome(BaseDbModel.SyncStatus status, long homeId) {
        int result;

        try {
            UpdateBuilder<Wld, Long> builder = dao.updateBuilder();
            builder.where().eq("home_id", new SelectArg(Long.valueOf(homeId)));
            builder.updateColumnValue("sync_status", new SelectArg(status));

            result = builder.update();
        } catch (SQLException e) {
            e.printStackTrace();
            result = 0;
        }

        return result;
    }
}
