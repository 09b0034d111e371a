package app.dashboard2;

import com.solvedor.com.data.model.home.Home;

import java.util.List;

/**
 * Entry point for accessing home data.
 */
public interface HomeDataSource {

    /**
     * Emits nothing but completion or failure for the one home with this id.
     */
    mi.a_2 observeHome(long homeId);

    mi.t_2<List<Home>> saveHomes(final List<Home> homes);

    mi.t_2<List<Home>> loadHomes();

    mi.t_2<Home> updateHome(final Home home);
}
