/*
 * Stores a signed-in User as the view model's loggedUser and starts the location checks, the same
 * steps as verifyCode's login callback. The order matters, because the checks read loggedUser.
 */
package auth;

import com.solvedor.com.data.model.user.User;

public final class UserSetHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final AuthViewModel viewModel;

    public UserSetHandler(AuthViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object user) {
        User userNew = (User) user;
        viewModel.loggedUser = userNew;
        viewModel.checkLocationAndLoad();
        return kotlin.Unit.INSTANCE;
    }
}
