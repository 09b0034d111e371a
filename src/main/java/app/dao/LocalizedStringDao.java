/*
 * Looks up localized message text by key, keyed by String, over the Dao stored in
 * DatabaseHelper.localizedStringDao. Each lookup checks the shared StringCache map first, falls
 * back to a database query on a miss and caches what it finds; getString and formatStatus both
 * route to that same lookup.
 */
package app.dao;

import app.core.StringCache;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.SelectArg;
import com.solvedor.com.data.model.initialize.LocalizedString;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public final class LocalizedStringDao extends BaseDao<LocalizedString, String> {

    public Dao<LocalizedString, String> dao;

    public LocalizedStringDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        try {
            if (databaseHelper.localizedStringDao == null) {
                databaseHelper.localizedStringDao = DaoManager.createDao(databaseHelper.getConnectionSource(), LocalizedString.class);
            }
            dao = databaseHelper.localizedStringDao;
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dao<LocalizedString, String> getDao() {
        return dao;
    }

    public String getLocalizedString(String key) {
        // StringCache.cache is static, so an entry cached by any instance serves every later
        // lookup.
        Map<String, String> cache = StringCache.cache;
        String string = cache.get(key);
        if (string != null) {
            return string;
        }

        try {
            // Binds the key as a SelectArg against the _id column; if several rows match, only the
            // first is used.
            List<LocalizedString> strings = getDao().queryForEq("_id", new SelectArg(key));
            if (!strings.isEmpty()) {
                LocalizedString localizedString = strings.get(0);
                cache.put(localizedString.key, localizedString.message);
                return localizedString.message;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // A key with no row, or a failed query, returns the key itself and is not cached, so each
        // later call queries again.
        return key;
    }

    /** The name the contact screens use for getLocalizedString. */
    public String getString(String key) {
        return getLocalizedString(key);
    }

    /** A contact status key shown as its localized text (same as getLocalizedString). */
    public String formatStatus(String key) {
        return getLocalizedString(key);
    }
}
