/*
 * Pairs the observable home DAO with the home web source and exposes the homes table through thin
 * wrappers. getHomeDatabase takes the raw ORMLite DAO held inside homeDao and builds a
 * HomeDatabase around it. That HomeDatabase's HomeTable forwards queryForAll and createOrUpdate
 * directly to ORMLite.
 */
package app.home;

import app.dao.HomeObservableDao;
import com.j256.ormlite.dao.Dao;
import com.solvedor.com.data.model.home.Home;
import java.sql.SQLException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HomeDataHolder {
    public final HomeObservableDao homeDao;

    public final HomeWebSource homeWebSource;

    public HomeDataHolder(HomeObservableDao homeDao, HomeWebSource homeWebSource) {
        Intrinsics.checkNotNullParameter(homeDao, "homeDao");
        Intrinsics.checkNotNullParameter(homeWebSource, "homeWebSource");
        this.homeDao = homeDao;
        this.homeWebSource = homeWebSource;
    }

    /**
     * The local store behind homeDao: its homeDao is the ORMLite DAO of the homes table, read and
     * written without change notifications.
     */
    public final HomeDatabase getHomeDatabase() {
        // Builds a new wrapper on every call; it keeps no state beyond the DAO, so repeated calls
        // give equivalent objects.
        return new HomeDatabase(homeDao.dao);
    }

    public static final class HomeDatabase {
        public final HomeTable homeDao;

        public HomeDatabase(Dao<Home, Long> homeDao) {
            this.homeDao = new HomeTable(homeDao);
        }
    }

    /**
     * Reads and writes rows of the homes table.
     */
    public static final class HomeTable {
        public final Dao<Home, Long> dao;

        public HomeTable(Dao<Home, Long> dao) {
            this.dao = dao;
        }

        public final List<Home> queryForAll() throws SQLException {
            return dao.queryForAll();
        }

        public final void createOrUpdate(Home home) throws SQLException {
            // ORMLite inserts when no row has the home's id and updates that row otherwise;
            // SQLException goes to the caller.
            dao.createOrUpdate(home);
        }
    }
}
