/*
 * Handles menu taps for two activities. Type 0 means the host is a FollowMeActivity, and any other
 * type means a FollowOthersActivity; the host is cast by type, so the activity passed in must
 * match it. Both branches return true for every item, so each menu click counts as handled,
 * unknown ids included.
 */
package app.following;

import android.view.MenuItem;

import app.base.BaseActivity;
import app.followme.FollowMeDialogView;
import app.navigation2.OpenContactsOrFollowMe;
import app.navigation2.OpenFollowersScreen;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.following.FollowMeActivity;
import com.solvedor.com.presentation.view.following.FollowOthersActivity;
import followme.ui.FollowMeViewModel;

public final class FollowMenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    public final int type;

    /**
     * The host activity, cast in onMenuItemClick to the class that the type selects.
     */
    public final Object host;

    public FollowMenuItemClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.host = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean z = false;
        switch (this.type) {
            case 0:
                FollowMeActivity followMeActivity = (FollowMeActivity) this.host;
                int i = FollowMeActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followMeActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                int itemId = menuItem.getItemId();
                if (itemId == R.id.contacts) {
                    FollowMeViewModel viewModel = followMeActivity.getViewModel();
                    // Only screenState 2 makes the first argument of OpenContactsOrFollowMe true;
                    // any other state sends false, and the second argument is always 1.
                    if (viewModel.screenState == 2) {
                        z = true;
                    }
                    viewModel.dialogNavigator.n(new OpenContactsOrFollowMe(z, 1));
                } else if (itemId == R.id.history) {
                    // History asks the view model's dialog navigator to open the followers screen,
                    // always with the argument 0.
                    followMeActivity.getViewModel().dialogNavigator.n(new OpenFollowersScreen(0));
                }
                return true;
            default:
                FollowOthersActivity followOthersActivity = (FollowOthersActivity) this.host;
                int i2 = FollowOthersActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followOthersActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                // In the follow-others activity only the history item does anything, and only when
                // the presenter is set; it then calls presenter.onFollowMeUpdated.
                if (menuItem.getItemId() == R.id.history) {
                    FollowMeDialogView presenter = followOthersActivity.presenter;
                    if (presenter != null) {
                        presenter.onFollowMeUpdated();
                    }
                }
                return true;
        }
    }
}
