package app.home.dashboard;

import com.solvedor.com.data.model.home.Home;

/**
 * Sends each Home it receives to applyHome, which also recomputes isAdmin from that same Home.
 */
public final class HomeApplyLambda extends bk.i implements ak.l_2 {
    public final HomeViewModel viewModel;

    public HomeApplyLambda(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object j(Object o) {
        Home home = (Home) o;
        a5.c_2.p(home, "home");
        HomeViewModel.applyHome(this.viewModel, home);
        return qj.n_2.a;
    }
}
