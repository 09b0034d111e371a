/*
 * Gives ORMLite access to FollowMe rows keyed by Long, sharing the Dao cached in
 * DatabaseHelper.followMeDao, which the constructor creates on first use. Besides getDao it
 * deletes one row by id and sets the sync status of every row of one FollowMeType in a single
 * update. Both operations print SQL errors instead of throwing them.
 */
package app.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.FollowMeType;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;

public final class FollowMeDao extends BaseDao<FollowMe, Long> {

    public Dao<FollowMe, Long> dao;

    public FollowMeDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        try {
            if (databaseHelper.followMeDao == null) {
                databaseHelper.followMeDao = DaoManager.createDao(databaseHelper.getConnectionSource(), FollowMe.class);
            }
            dao = databaseHelper.followMeDao;
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dao<FollowMe, Long> getDao() {
        return dao;
    }

    /**
     * Matches on the id column ORMLite knows for FollowMe; the result is the deleted row count, so
     * 0 means no match or a printed SQLException.
     */
    public int deleteById(long id) {
        int deleted = 0;
        try {
            DeleteBuilder<FollowMe, Long> deleteBuilder = getDao().deleteBuilder();
            deleteBuilder.where().idEq(id);
            deleted = deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return deleted;
    }

    public void updateSyncStatusByType(FollowMeType type, BaseDbModel.SyncStatus syncStatus) {
        UpdateBuilder<FollowMe, Long> updateBuilder = getDao().updateBuilder();
        try {
            // Every row whose type column equals type receives the new sync_status; the count of
            // updated rows is not passed back to the caller.
            updateBuilder.where().eq("type", type);
            updateBuilder.updateColumnValue("sync_status", syncStatus);
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
