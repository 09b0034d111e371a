/*
 * Handles menu clicks for two activities, picked by the action number given at construction, and
 * always reports the click as consumed. Actions 0 and 1 treat the target as the home details
 * activity and open the sensitivity screen or the address screen through its view model's dialog
 * navigator. Action 2, or any other value, treats the target as the help-me activity and acts on
 * the clicked item's id, either posting a trustees event or opening contacts.
 */
package app.listeners;

import android.view.MenuItem;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.presentation.view.helpme.HelpMeActivity;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;

import alarm2.TrusteesEvent;
import app.base.BaseActivity;
import app.navigation2.OpenContactsOrPopBack;
import app.home.dashboard.HomeViewModel;
import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import app.navigation4.HomeAddressScreen;
import app.navigation4.HomeSensitivityScreen;

public final class HomeMenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    public final int menuAction;
    /**
     * The target is held as Object and cast in each branch, so an action number that does not
     * match the activity type fails with ClassCastException.
     */
    public final Object target;

    public HomeMenuItemClickListener(BaseActivity target, int i) {
        this.menuAction = i;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int action = this.menuAction;
        switch (action) {
            case 0: {
                HomeDetailsActivity activity = (HomeDetailsActivity) this.target;
                int defaultFlags = HomeDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HomeViewModel viewModel = activity.getViewModel();
                // The sensitivity screen opens only once firstLoad is true and a home is present,
                // and it receives the home's current sensitivity level.
                if (viewModel.firstLoad) {
                    Home home = viewModel.home.getValue();
                    if (home != null) {
                        int sensitivityLevel = home.getSensitivityLevel();
                        viewModel.dialogNavigator.navigate(new HomeSensitivityScreen(sensitivityLevel));
                    }
                }
                break;
            }
            case 1: {
                HomeDetailsActivity activity2 = (HomeDetailsActivity) this.target;
                int defaultFlags = HomeDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                HomeViewModel viewModel = activity2.getViewModel();
                // hasMdu is true exactly when an MDU value is loaded; for example, a null MDU
                // produces HomeAddressScreen(false, homeId).
                boolean hasMdu = true;
                if (viewModel.mdu.getValue() == null) {
                    hasMdu = false;
                }
                viewModel.dialogNavigator.navigate(new HomeAddressScreen(hasMdu, Long.valueOf(viewModel.homeId)));
                break;
            }
            case 2:
            default: {
                HelpMeActivity pulseActivity = (HelpMeActivity) this.target;
                int defaultFlags = HelpMeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(pulseActivity, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                int itemId = menuItem.getItemId();
                // An item id matching none of the three branches does nothing, but the click is
                // still reported as consumed.
                if (itemId == R.id.alarm_countdown) {
                    pulseActivity.getHelpMeViewModel().events.post(TrusteesEvent.TrusteesDismissed.instance);
                } else if (itemId == R.id.pin_code) {
                    pulseActivity.getHelpMeViewModel().events.post(TrusteesEvent.TrusteesLoading.instance);
                } else if (itemId == R.id.users) {
                    pulseActivity.getHelpMeViewModel().dialogNavigator.navigate(new OpenContactsOrPopBack(0));
                }
                break;
            }
        }

        return true;
    }
}
