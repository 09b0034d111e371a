/*
 * Runs AuthViewModel.refreshLocation for the signed-in user and is given to locationChecker as its
 * second action. loggedUser must be set, since refreshLocation reads its ids.
 */
package auth;

import com.solvedor.com.data.model.user.User;

public final class LocationRefresher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final AuthViewModel viewModel;

    @Override
    public Object invoke() {
        AuthViewModel viewModel = this.viewModel;
        User user = viewModel.loggedUser;
        AuthViewModel.refreshLocation(viewModel, user);
        return kotlin.Unit.INSTANCE;
    }

    public LocationRefresher(AuthViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
