/*
 * Gives ORMLite access to HomeContact rows keyed by Integer, reusing the Dao stored in
 * DatabaseHelper.homeContactDao and creating it there on first construction. It adds a delete of
 * one contact by its _id column and a query of every contact of a home by home_id; both print SQL
 * errors instead of throwing.
 */
package app.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;
import java.util.List;

public final class HomeContactDao extends BaseDao<HomeContact, Integer> {

    public Dao<HomeContact, Integer> dao;

    public HomeContactDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        try {
            if (databaseHelper.homeContactDao == null) {
                databaseHelper.homeContactDao = DaoManager.createDao(databaseHelper.getConnectionSource(), HomeContact.class);
            }
            dao = databaseHelper.homeContactDao;
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dao<HomeContact, Integer> getDao() {
        return dao;
    }

    public int deleteById(long id) {
        int deleted = 0;
        try {
            DeleteBuilder<HomeContact, Integer> deleteBuilder = getDao().deleteBuilder();
            // Matches on the _id column, so a result of 1 means that contact was removed and 0
            // means no match or a printed SQLException.
            deleteBuilder.where().eq("_id", id);
            deleted = deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return deleted;
    }

    public List<HomeContact> queryByHomeId(long homeId) {
        // Stays null if the query throws, so callers get null on error but a possibly empty list
        // when no contact has this home_id.
        List<HomeContact> homeContacts = null;
        try {
            QueryBuilder<HomeContact, Integer> queryBuilder = getDao().queryBuilder();
            queryBuilder.where().eq("home_id", homeId);
            homeContacts = queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return homeContacts;
    }
}
