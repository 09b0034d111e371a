package app.home.dashboard;

import com.solvedor.com.data.model.home.Home;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Success callback that ignores the Home it receives and clears the homes repository cache.
 * HomeViewModel2 uses it after the type 8 info card reloads the home by id.
 */
public final class HomeRefreshCallback extends Lambda implements Function1 {
    public final HomeViewModel2 viewModel;

    public HomeRefreshCallback(HomeViewModel2 homeViewModel2) {
        super(1);
        this.viewModel = homeViewModel2;
    }

    @Override
    public Object invoke(Object p1) {

        Home home = (Home) p1;
        // A null Home throws before the cache is cleared.
        Intrinsics.checkNotNullParameter(home, "it");
        this.viewModel.homesRepository.clearCache();
        return Unit.INSTANCE;
    }
}
