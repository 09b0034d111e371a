/*
 * Receives each UserPermissions value from the current-home flow and posts it to the view model's
 * userFlags only when it is not equal to the value userFlags already holds.
 */
package app.home4;

import java.util.Objects;

import app.permissions2.UserPermissions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActiveSessionUpdater extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public ActiveSessionUpdater(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object object0) {
        UserPermissions permissions = (UserPermissions)object0;
        HomeViewModel homeViewModel = this.viewModel;
        // Only publish permissions that differ from the current ones.
        if(!Objects.equals(permissions, homeViewModel.userFlags.getValue())) {
            // postValue applies the value later on the main thread, so the check above compares
            // against the last applied value, not one still pending.
            this.viewModel.userFlags.postValue(permissions);
        }

        return Unit.INSTANCE;
    }
}
