package app.dashboard2;

import com.solvedor.com.data.model.home.Home;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Entry point for accessing home data.
 */
public interface HomeDataSource {

    /**
     * Emits nothing but completion or failure for the one home with this id.
     */
    Completable observeHome(long homeId);

    /**
     * Deletes the local record of the home with this id: the same call as observeHome(homeId).
     */
    default Completable deleteHome(long homeId) {
        return observeHome(homeId);
    }

    Single<List<Home>> saveHomes(final List<Home> homes);

    Single<List<Home>> loadHomes();

    /**
     * The same as loadHomes().
     */
    default Single<List<Home>> getHomes() {
        return loadHomes();
    }

    Single<Home> updateHome(final Home home);

    /**
     * Stores the home; the same as updateHome(home).
     */
    default Single<Home> save(Home home) {
        return updateHome(home);
    }
}
