package app.home.dashboard;

/**
 * Ignores the value it receives and asks the dashboard to reload its MDU.
 */
public final class DashboardReloadCallback extends bk.i implements ak.l_2 {
    public final HomeViewModel dashboard;

    public DashboardReloadCallback(HomeViewModel homeViewModel) {
        super(1);
        this.dashboard = homeViewModel;
    }

    @Override
    public Object j(Object t) {

        this.dashboard.loadMdu();
        return qj.n_2.a;
    }
}
