/*
 * Base for DAOs whose changes are announced to the app by broadcast. The subclass supplies the
 * ORMLite DAO through createDao, which runs inside this constructor before any subclass field is
 * initialised, and supplies the Intent action through getBroadcastAction. Writes go through
 * createOrUpdate; saveAndNotify and deleteLocal can then send an Intent with that action through
 * the stored Context so observers reload.
 */
package app.dao;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;

public abstract class SyncableDao<T extends BaseDbModel, ID> {
    public final Context context;
    public Dao<T, ID> dao;

    public SyncableDao(Context appContext, DatabaseHelper helper) {
        this.context = appContext;
        // createDao must not read the subclass's own fields, since they are still unset at this
        // point.
        dao = createDaoUnchecked(helper);
    }

    public final T findById(ID id) {
        try {
            return id != null ? dao.queryForId(id) : null;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The write happens first, so a failed write throws before any broadcast is sent.
     */
    public final Dao.CreateOrUpdateStatus saveAndNotify(T obj, boolean notify) throws SQLException {
        Dao.CreateOrUpdateStatus status = createOrUpdate(obj);
        if (notify) {
            broadcastChange();
        }
        return status;
    }

    public Dao.CreateOrUpdateStatus createOrUpdate(T obj) throws SQLException {
        // A null obj skips the database and returns this empty status: not created, not updated,
        // zero lines.
        Dao.CreateOrUpdateStatus status = new Dao.CreateOrUpdateStatus(false, false, 0);
        if (obj != null) {
            status = dao.createOrUpdate(obj);
            Intrinsics.checkNotNullExpressionValue(status, "dao.createOrUpdate(obj)");
        }
        return status;
    }

    /**
     * Delete all database entities which was created on device (are not synced with server).
     */
    public final int deleteLocal(boolean notify) {
        int result = 0;
        try {
            //delete all local data
            DeleteBuilder<T, ID> builder = dao.deleteBuilder();
            builder.where().eq("sync_status", new SelectArg(BaseDbModel.SyncStatus.LOCAL));
            result = builder.delete();
            // A successful delete always broadcasts here; with notify true a second broadcast
            // follows, and that one is also sent when the delete failed.
            broadcastChange();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (notify) {
            broadcastChange();
        }
        return result;
    }

    public abstract Dao<T, ID> createDao(DatabaseHelper helper) throws SQLException;

    // The constructor cannot declare SQLException, so a failure to create the DAO leaves it as is,
    // unchecked, the way the Kotlin caller saw it.
    private Dao<T, ID> createDaoUnchecked(DatabaseHelper helper) {
        try {
            return createDao(helper);
        } catch (SQLException e) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this
            // branch ends.
            throw SyncableDao.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }

    public abstract String getBroadcastAction();

    public final void broadcastChange() {
        Intent intent = new Intent();
        intent.setAction(getBroadcastAction());
        context.sendBroadcast(intent);
    }

    /**
     * Same as broadcastChange: tells observers that the table changed.
     */
    public final void notifyChanged() {
        broadcastChange();
    }
}
