package app.home.dashboard;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Zero-argument function that clears the homes repository cache on the held HomeViewModel2. It is
 * used as the completion callback after a wld delete.
 */
public final class HomesRepositoryRefresher extends Lambda implements Function0 {
    public final HomeViewModel2 viewModel;

    public HomesRepositoryRefresher(HomeViewModel2 homeViewModel2) {
        super(0);
        this.viewModel = homeViewModel2;
    }

    @Override
    public Object invoke() {

        this.viewModel.homesRepository.clearCache();
        return Unit.INSTANCE;
    }
}
