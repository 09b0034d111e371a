package app.home.dashboard;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * One-argument Kotlin function that ignores the value it receives and calls loadMdu on the held
 * HomeViewModel. This lets any emission or result trigger an MDU reload.
 */
public final class DashboardReloadCallback extends Lambda implements Function1 {
    public final HomeViewModel dashboard;

    public DashboardReloadCallback(HomeViewModel homeViewModel) {
        super(1);
        this.dashboard = homeViewModel;
    }

    @Override
    public Object invoke(Object t) {

        this.dashboard.loadMdu();
        return Unit.INSTANCE;
    }
}
