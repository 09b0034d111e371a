package auth;

import com.solvedor.com.data.model.user.User;

/**
 * Second action given to locationChecker.check. It refreshes location for loggedUser, which must
 * be non-null.
 */
public final class LocationRefresher extends bk.i implements ak.a_2 {

    public final AuthViewModel viewModel;

    @Override
    public Object b() {
        AuthViewModel viewModel = this.viewModel;
        User user = viewModel.loggedUser;
        AuthViewModel.refreshLocation(viewModel, user);
        return qj.n_2.a;
    }

    public LocationRefresher(AuthViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
