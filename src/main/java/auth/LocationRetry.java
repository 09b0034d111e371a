/*
 * Runs AuthViewModel.refreshLocation again for the signed-in user; it is the retry action
 * DeviceOfflineAction gets when location is off. loggedUser must be set.
 */
package auth;

import com.solvedor.com.data.model.user.User;

public final class LocationRetry extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final AuthViewModel viewModel;

    @Override
    public Object invoke() {
        AuthViewModel viewModel = this.viewModel;
        User user = viewModel.loggedUser;
        AuthViewModel.refreshLocation(viewModel, user);
        return kotlin.Unit.INSTANCE;
    }

    public LocationRetry(AuthViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
