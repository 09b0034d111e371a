/*
 * Handles three menu items on the home details screen, selected by the action number given at
 * construction, and always reports the click as consumed. Each branch gets the activity's view
 * model and asks its dialog navigator to open a screen. Action 0 opens the home details navigation
 * with the home id and whether an alarm central subscription exists. Action 1 opens the PIN code
 * screen. Action 2, or any other value, opens the rename screen with the current title.
 */
package app.listeners;

import android.view.MenuItem;

import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.mdu.Mdu;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;

import app.home.dashboard.HomeViewModel;
import app.navigation3.HomeDetailsNavigation;
import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import app.navigation4.HomePinCodeScreen;
import app.navigation4.RenameHomeScreen;

public final class HomeDetailsMenuClickListener implements MenuItem.OnMenuItemClickListener {
    /**
     * The values 0 and 1 pick the first two branches; every other value takes the rename branch.
     */
    public final int menuAction;
    public final HomeDetailsActivity activity;

    public HomeDetailsMenuClickListener(HomeDetailsActivity activity, int menuAction) {
        this.menuAction = menuAction;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuAction) {
            case 0: {
                HomeDetailsActivity detailsActivity = this.activity;
                int flags = HomeDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                HomeViewModel viewModel = detailsActivity.getViewModel();
                Mdu mdu = viewModel.mdu.getValue();
                // This is false when the MDU value is not loaded or has no subscription, and the
                // screen opens either way.
                boolean hasSubscription = mdu != null && mdu.getAlarmCentralSubscription() != null;
                viewModel.dialogNavigator.navigate(new HomeDetailsNavigation(Long.valueOf(viewModel.homeId), hasSubscription, 1));
                break;
            }
            case 1: {
                HomeDetailsActivity mActivity = this.activity;
                int mConstant = HomeDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(mActivity, "this$0");
                mActivity.getViewModel().dialogNavigator.navigate(HomePinCodeScreen.INSTANCE);
                break;
            }
            case 2:
            default: {
                HomeDetailsActivity suggestion = this.activity;
                int constant = HomeDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(suggestion, "this$0");
                HomeViewModel homeViewModel = suggestion.getViewModel();
                Home home = homeViewModel.home.getValue();
                // The rename screen opens only when both the home and its title are present;
                // otherwise the click is consumed and nothing happens.
                if (home != null) {
                    String title = home.getTitle();
                    if (title != null) {
                        homeViewModel.dialogNavigator.navigate(new RenameHomeScreen(homeViewModel.homeId, title));
                    }
                }
                break;
            }
        }

        // Returning true tells the menu that the click was handled.
        return true;
    }
}
