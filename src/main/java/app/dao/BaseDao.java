/*
 * Shared CRUD helpers for ORMLite entities, built on the DAO that each subclass returns from
 * getDao. Every method catches SQLException, prints its stack trace and returns a neutral value
 * instead of throwing. Callers must therefore read null, 0 or an empty list as either "nothing
 * there" or "query failed".
 */
package app.dao;

import kotlin.jvm.internal.Intrinsics;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;
import java.util.List;

public abstract class BaseDao<T extends BaseDbModel, ID> implements DaoProvider<T, ID> {

    public static final String TAG = BaseDao.class.toString();

    public final DatabaseHelper helper;


    public BaseDao(DatabaseHelper helper) {
        this.helper = helper;
    }

    public Dao.CreateOrUpdateStatus save(T entity) {
        try {
            // createOrUpdate inserts when the entity's id is not in the table and updates
            // otherwise; on failure the result is null, not a status with zero lines.
            return getDao().createOrUpdate(entity);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Delete all database entities which was created on device (are not synced with server).
     */
    public final int deleteLocal() {
        try {
            //delete all local data
            DeleteBuilder<T, ID> builder = getDao().deleteBuilder();
            Where<T, ID> where = builder.where();
            where.eq("sync_status", BaseDbModel.SyncStatus.LOCAL);
            return builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public List<T> findAll() {
        List<T> entities;

        try {
            entities = getDao().queryForAll();
            Intrinsics.checkNotNullExpressionValue(entities, "dao.queryForAll()");
        } catch (SQLException e) {
            e.printStackTrace();
            entities = kotlin.collections.CollectionsKt.emptyList();
        }

        return entities;
    }

    public T findById(ID id) {
        T entity;

        try {
            entity = getDao().queryForId(id);
        } catch (SQLException e) {
            e.printStackTrace();
            // A null result here looks the same as an id with no row.
            entity = null;
        }

        return entity;
    }

}
