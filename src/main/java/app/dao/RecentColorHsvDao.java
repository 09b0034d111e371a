/*
 * Exposes the ORMLite DAO for RecentColorHSV rows, which are keyed by Integer. As in the other DAO
 * wrappers, it is shared through the DatabaseHelper's cache field. buildAndWhere adds one equality
 * clause per column/value pair to a caller's Where and joins them into a single AND condition.
 */
package app.dao;

import kotlin.jvm.internal.Intrinsics;

import android.util.Pair;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.stmt.query.Clause;
import com.j256.ormlite.stmt.query.ManyClause;
import com.solvedor.com.data.model.home.RecentColorHSV;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;
import java.util.List;

public final class RecentColorHsvDao extends BaseDao<RecentColorHSV, Integer> {
    public Dao<RecentColorHSV, Integer> dao;

    public RecentColorHsvDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        try {
            // the helper's DAO is created lazily on first use
            if (databaseHelper.recentColorHsvDao == null) {
                databaseHelper.recentColorHsvDao = DaoManager.createDao(databaseHelper.getConnectionSource(), RecentColorHSV.class);
            }
            Dao<RecentColorHSV, Integer> dao = databaseHelper.recentColorHsvDao;
            Intrinsics.checkNotNullExpressionValue(dao, "databaseHelper.recentColorHsvDao");
            this.dao = dao;
        } catch (SQLException unused) {
        }
    }

    @Override // app.dao.BaseDao
    public Dao<RecentColorHSV, Integer> getDao() {
        Dao<RecentColorHSV, Integer> dao = this.dao;
        if (dao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dao");
        }
        return dao;
    }

    /**
     * Mutates and returns the Where it is given. For example, pairs ("hue", 120) and
     * ("saturation", 40) add two eq clauses, and and(2) combines them into hue = 120 AND
     * saturation = 40. Pairs are applied in list order, and a duplicate column simply adds another
     * clause.
     */
    public final Where<RecentColorHSV, Integer> buildAndWhere(List<? extends Pair<String, Object>> conditions, Where<RecentColorHSV, Integer> qb) throws SQLException {
        for (Pair<String, Object> pair : conditions) {
            qb.eq(pair.first, pair.second);
        }
        // joins all clauses added above with AND
        int size = conditions.size();
        // An empty list adds no clauses and is rejected here with IllegalArgumentException instead
        // of producing an unconditioned query.
        if (size == 0) {
            throw new IllegalArgumentException("Must have at least one clause in and(numClauses)");
        }
        qb.and(size);
        return qb;
    }
}
