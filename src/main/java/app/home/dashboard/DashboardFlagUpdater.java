package app.home.dashboard;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rx Consumer whose action depends on switch_1. With 0 it clears HomeViewModel.pendingLoad, and
 * with any other value it posts null to selectedInvite. The emitted value is never read, so it
 * suits doOnSuccess or doFinally-style hooks.
 */
public final class DashboardFlagUpdater implements Consumer {
    public final int switch_1;
    public final HomeViewModel dashboard;

    public DashboardFlagUpdater(HomeViewModel homeViewModel, int switchValue) {
        this.switch_1 = switchValue;
        this.dashboard = homeViewModel;
    }

    @Override
    public final void accept(Object p0) {
        switch (this.switch_1) {
            case 0:

                HomeViewModel homeViewModel = this.dashboard;
                Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
                // Plain field write, so this mode must run where pendingLoad is read.
                homeViewModel.pendingLoad = false;
                return;
            default:

                HomeViewModel homeViewModel2 = this.dashboard;
                Intrinsics.checkNotNullParameter(homeViewModel2, "this$0");
                // Posting null clears the selection; observers receive it asynchronously on the
                // main thread.
                homeViewModel2.selectedInvite.postValue(null);
        }
    }
}
