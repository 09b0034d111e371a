package app.home.dashboard;

import com.solvedor.com.data.model.home.Home;

/**
 * Discards the reloaded home and only clears the homes repository cache.
 */
public final class HomeRefreshCallback extends bk.i implements ak.l_2 {
    public final HomeViewModel2 viewModel;

    public HomeRefreshCallback(HomeViewModel2 homeViewModel2) {
        super(1);
        this.viewModel = homeViewModel2;
    }

    @Override
    public Object j(Object p1) {

        Home home = (Home) p1;
        a5.c_2.p(home, "it");
        this.viewModel.homesRepository.clearCache();
        return qj.n_2.a;
    }
}
