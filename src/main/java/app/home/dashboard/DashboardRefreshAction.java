package app.home.dashboard;

/**
 * Takes no value and tells the dashboard to refresh its home.
 */
public final class DashboardRefreshAction extends bk.i implements ak.a_2 {
    public final HomeViewModel dashboard;

    public DashboardRefreshAction(HomeViewModel homeViewModel) {
        super(0);
        this.dashboard = homeViewModel;
    }

    @Override
    public Object b() {
        this.dashboard.refreshHome();
        return qj.n_2.a;
    }
}
