package app.home.dashboard;

import com.solvedor.com.data.model.home.Home;

/**
 * Sets homeLoaded to true for every Home it receives. It never sets it back to false.
 */
public final class HomeSetLambda extends bk.i implements ak.l_2 {
    public final LinkupDeviceViewModel viewModel;

    public HomeSetLambda(LinkupDeviceViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object j(Object o) {
        a5.c_2.p((Home) o, "it");
        this.viewModel.homeLoaded.n(true);
        return qj.n_2.a;
    }
}
