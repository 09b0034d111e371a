package auth;

import com.solvedor.com.data.model.user.User;

/**
 * Stores the user before checkLocationAndLoad runs, because that method and its callbacks read
 * loggedUser.
 */
public final class UserSetHandler extends bk.i implements ak.l_2 {

    public final AuthViewModel viewModel;

    public UserSetHandler(AuthViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object j(Object user) {
        User userNew = (User) user;
        viewModel.loggedUser = userNew;
        viewModel.checkLocationAndLoad();
        return qj.n_2.a;
    }
}
