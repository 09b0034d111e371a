package app.home.dashboard;

/**
 * Ignores any result and clears the view model's homes repository cache.
 */
public final class HomesRepositoryRefresher extends bk.i implements ak.a_2 {
    public final HomeViewModel2 viewModel;

    public HomesRepositoryRefresher(HomeViewModel2 homeViewModel2) {
        super(0);
        this.viewModel = homeViewModel2;
    }

    @Override
    public Object b() {

        this.viewModel.homesRepository.clearCache();
        return qj.n_2.a;
    }
}
