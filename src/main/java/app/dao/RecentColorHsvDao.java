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
            if (databaseHelper.recentColorHSVDao == null) {
                databaseHelper.recentColorHSVDao = DaoManager.a(databaseHelper.getConnectionSource(), RecentColorHSV.class);
            }
            Dao<RecentColorHSV, Integer> dao = databaseHelper.recentColorHSVDao;
            Intrinsics.checkNotNullExpressionValue(dao, "databaseHelper.recentColorHSVDao");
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
     * Adds one condition per pair and then joins them with AND. An empty list throws
     * IllegalArgumentException. qb is returned so calls can be chained.
     */
    public final Where<RecentColorHSV, Integer> buildAndWhere(List<? extends Pair<String, Object>> conditions, Where<RecentColorHSV, Integer> qb) throws SQLException {
        for (Pair<String, Object> pair : conditions) {
            qb.d(pair.first, pair.second);
        }
        // joins all clauses added above with AND
        int size = conditions.size();
        // This runs after the loop, so with an empty list nothing was added to qb before the
        // throw.
        if (size == 0) {
            throw new IllegalArgumentException("Must have at least one clause in and(numClauses)");
        }
        Clause[] clauses = new Clause[size];
        // Slots fill from the last index down. With three conditions, the first clause taken goes
        // into slot 2 and the last into slot 0.
        while (--size >= 0) {
            clauses[size] = qb.f("AND");
        }
        qb.a(new ManyClause(clauses, "AND"));
        return qb;
    }
}
