package app.home.dashboard;

import com.solvedor.com.data.model.home.Home;

/**
 * Applies each received home to the dashboard through HomeViewModel.applyHome.
 */
public final class DashboardHomeUpdater extends bk.i implements ak.l_2 {
    public final HomeViewModel dashboard;

    public DashboardHomeUpdater(HomeViewModel homeViewModel) {
        super(1);
        this.dashboard = homeViewModel;
    }

    @Override
    public Object j(Object p1) {

        Home updatedHome = (Home) p1;
        HomeViewModel viewModel = this.dashboard;


        a5.c_2.o(updatedHome, "updatedHome");
        HomeViewModel.applyHome(viewModel, updatedHome);
        return qj.n_2.a;
    }
}
