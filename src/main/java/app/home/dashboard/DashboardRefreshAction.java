package app.home.dashboard;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Zero-argument Kotlin function that calls refreshHome on the held HomeViewModel each time it is
 * invoked and returns Unit, so it can serve as a completion callback.
 */
public final class DashboardRefreshAction extends Lambda implements Function0 {
    public final HomeViewModel dashboard;

    public DashboardRefreshAction(HomeViewModel homeViewModel) {
        super(0);
        this.dashboard = homeViewModel;
    }

    @Override
    public Object invoke() {
        this.dashboard.refreshHome();
        return Unit.INSTANCE;
    }
}
