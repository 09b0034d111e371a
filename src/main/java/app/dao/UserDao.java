/*
 * ORMLite DAO for User rows that finds the user flagged is_current and updates that user's
 * follow-me link. The DAO is cached on the DatabaseHelper; if creation fails, the error is only
 * printed and getDao throws later. getUser, getCurrentUser and findCurrent all give the same
 * result.
 */
package app.dao;

import kotlin.jvm.internal.Intrinsics;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;

public final class UserDao extends BaseDao<User, Long> {
    public Dao<User, Long> dao;

    public UserDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        try {
            if (false) {
                throw (SQLException) null;
            }
            if (databaseHelper.userDao == null) {
                databaseHelper.userDao = DaoManager.createDao(databaseHelper.getConnectionSource(), User.class);
            }
            dao = databaseHelper.userDao;
            Intrinsics.checkNotNullExpressionValue(dao, "databaseHelper.userDao");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dao<User, Long> getDao() {
        Dao<User, Long> dao = this.dao;
        if (dao != null) {
            return dao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dao");
        throw null;
    }

    /** The signed-in user (findCurrent), as the follow-me presenter reads it. */
    public final User getUser() {
        return findCurrent();
    }

    /**
     * Takes the first row with is_current true, and returns null when no row is flagged or the
     * query fails. If several rows are flagged, which one comes first depends on the database's
     * row order.
     */
    public final User findCurrent() {
        User user;
        try {
            Where<User, Long> where = getDao().queryBuilder().where();
            where.eq("is_current", Boolean.TRUE);
            user = where.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            user = null;
        }
        return user;
    }

    /**
     * Applies to every row with is_current true. The sentinel -1 stores SQL NULL and so clears the
     * link: setCurrentFollowMe(-1) nulls follow_me_id, while setCurrentFollowMe(7) stores 7.
     * Failures are printed, not reported.
     */
    public final void setCurrentFollowMe(long followMeId) {
        try {
            UpdateBuilder<User, Long> builder = getDao().updateBuilder();
            builder.where().eq("is_current", Boolean.TRUE);
            builder.updateColumnValue("follow_me_id", followMeId == -1 ? null : Long.valueOf(followMeId));
            builder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public final User getCurrentUser() {
        return findCurrent();
    }
}
