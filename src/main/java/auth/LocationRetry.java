package auth;

import com.solvedor.com.data.model.user.User;

/**
 * Retry action carried by DeviceOfflineAction. It refreshes location for the current loggedUser,
 * which must be non-null.
 */
public final class LocationRetry extends bk.i implements ak.a_2 {

    public final AuthViewModel viewModel;

    @Override
    public Object b() {
        AuthViewModel viewModel = this.viewModel;
        User user = viewModel.loggedUser;
        AuthViewModel.refreshLocation(viewModel, user);
        return qj.n_2.a;
    }

    public LocationRetry(AuthViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
