package app.home.dashboard;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Rx Consumer class that serves two roles, chosen by switch_1 at construction. Mode 0 clears
 * HomeViewModel.firstLoad, and any other value posts true to isRefreshing. The emitted item is
 * ignored in both modes.
 */
public final class DashboardFlagSetter implements Consumer {
    public final int switch_1;
    public final HomeViewModel dashboard;

    public DashboardFlagSetter(HomeViewModel homeViewModel, int switchValue) {
        this.switch_1 = switchValue;
        this.dashboard = homeViewModel;
    }

    @Override
    public final void accept(Object p0) {

        // Every value other than 0 takes the default branch.
        switch (this.switch_1) {
            case 0:
                HomeViewModel homeViewModel = this.dashboard;
                Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
                homeViewModel.firstLoad = false;
                break;
            default:
                HomeViewModel homeViewModel2 = this.dashboard;
                Intrinsics.checkNotNullParameter(homeViewModel2, "this$0");
                // postValue lets this run off the main thread; LiveData delivers true to observers
                // later, on the main thread.
                homeViewModel2.isRefreshing.postValue(true);
        }
    }
}
