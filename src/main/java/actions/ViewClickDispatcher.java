package actions;

import android.view.View;

import app.home.dashboard.HomeViewModel;
import app.home3.HomeDetailsFragment;
import app.navigation2.OpenUserAdding;

/**
 * Click listener of several views, chosen by kind. Kind 17: the trailing "add contact" avatar of
 * the home details' contacts list opens the screen that adds a user to this home (group type 3,
 * others), through the view model's navigator that the host activity runs.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            default: {
                HomeDetailsFragment fragment = (HomeDetailsFragment) this.target;
                HomeViewModel viewModel = fragment.getViewModel();
                viewModel.dialogNavigator.postValue(new OpenUserAdding(viewModel.homeId, 3));
                return;
            }
        }
    }
}
