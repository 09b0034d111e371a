package app.home.dashboard;

import com.solvedor.com.data.model.home.Home;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Function1 that receives a refreshed Home from an Rx chain and hands it, with the captured
 * HomeViewModel, to the static HomeViewModel.applyHome. It returns Unit so it can be a success
 * callback.
 */
public final class DashboardHomeUpdater extends Lambda implements Function1 {
    public final HomeViewModel dashboard;

    public DashboardHomeUpdater(HomeViewModel homeViewModel) {
        super(1);
        this.dashboard = homeViewModel;
    }

    @Override
    public Object invoke(Object p1) {

        Home updatedHome = (Home) p1;
        HomeViewModel viewModel = this.dashboard;


        // A null emission throws here, so applyHome never receives null.
        Intrinsics.checkNotNullExpressionValue(updatedHome, "updatedHome");
        HomeViewModel.applyHome(viewModel, updatedHome);
        return Unit.INSTANCE;
    }
}
