package app.home2;

import com.solvedor.com.data.model.home.Home;
import java.util.List;
import io.reactivex.Single;

public interface HomesRepository {
    void clearCache();

    Single<Home> fetchHome(long homeId);

    Single<Home> getHomeById(long homeId);

    Single<List<Home>> getHomes(boolean refresh);

    void invalidate();

    /**
     * Drops the cached homes and reloads them, even while a load is running.
     */
    void refresh();

    /**
     * Removes the home from the local store.
     */
    void removeHome(long homeId);

    /**
     * The same reload as {@link #refresh()}.
     */
    default void refreshHomes() {
        refresh();
    }

    final class HomesRepositoryDefaults {
        /**
         * Default-argument helper: when bit 0 of mask is set, refresh becomes false. Mask 1 gives
         * getHomes(false), and o is ignored.
         */
        public static Single getHomes(HomesRepository repo, boolean refresh, int mask, Object o) {
            return repo.getHomes((mask & 1) != 0 ? false : refresh);
        }

        /** The same default-argument helper as getHomes (WldLinkupPresenter's name for it). */
        public static Single getHomesDefault(HomesRepository repo, boolean refresh, int mask, Object o) {
            return getHomes(repo, refresh, mask, o);
        }
    }


    /** Kotlin's name for the default-argument helpers (HomesRepositoryDefaults). */
    final class DefaultImpls {
        public static Single getHomes$default(HomesRepository repo, boolean refresh, int mask, Object o) {
            return HomesRepositoryDefaults.getHomes(repo, refresh, mask, o);
        }

        /** All homes of the user; the same as getHomes$default. */
        public static Single getAll$default(HomesRepository repo, boolean refresh, int mask, Object o) {
            return HomesRepositoryDefaults.getHomes(repo, refresh, mask, o);
        }
    }
}
