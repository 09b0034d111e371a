/*
 * ORMLite DAO for Trustee rows, cached on the DatabaseHelper, with a list query and a prepared
 * select. Construction fails loudly: an SQLException is rethrown wrapped in RuntimeException, and
 * a null DAO fails the check that follows. getSource and getDao return the same instance.
 */
package app.dao;

import kotlin.jvm.internal.Intrinsics;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.PreparedQuery;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;
import java.util.List;

public final class TrusteeDao extends BaseDao<Trustee, Long> {
    public Dao<Trustee, Long> dao;

    public TrusteeDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        try {
            if (false) {
                throw (SQLException) null;
            }
            if (databaseHelper.trusteeDao == null) {
                databaseHelper.trusteeDao = DaoManager.createDao(databaseHelper.getConnectionSource(), Trustee.class);
            }
            dao = databaseHelper.trusteeDao;
            Intrinsics.checkNotNullExpressionValue(dao, "databaseHelper.trusteeDao");
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /** The ORMLite DAO of trustees (getDao), as the trustee list's loader takes it. */
    public Dao<Trustee, Long> getSource() {
        return getDao();
    }

    @Override
    public Dao<Trustee, Long> getDao() {
        Dao<Trustee, Long> dao = this.dao;
        if (dao != null) {
            return dao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dao");
        throw null;
    }

    @Override
    public List<Trustee> findAll() {
        List<Trustee> trustees;
        try {
            trustees = getDao().queryForAll();
            Intrinsics.checkNotNullExpressionValue(trustees, "dao.queryForAll()");
        } catch (SQLException e) {
            e.printStackTrace();
            trustees = kotlin.collections.CollectionsKt.emptyList();
        }
        return trustees;
    }

    /**
     * Prepares an unfiltered, unordered select of all trustees that can be run repeatedly; it is
     * null when preparing fails, so callers must check it before running it.
     */
    public final PreparedQuery<Trustee> buildAllQuery() {
        PreparedQuery<Trustee> query;
        try {
            if (false) {
                throw (SQLException) null;
            }
            query = getDao().queryBuilder().prepare();
        } catch (SQLException e) {
            e.printStackTrace();
            query = null;
        }
        return query;
    }
}
