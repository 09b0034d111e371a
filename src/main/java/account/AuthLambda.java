package account;

import com.solvedor.com.data.model.auth.AuthUser;

public final class AuthLambda extends bk.i implements ak.l_2 {
    public final LoginViewModel owner;

    public AuthLambda(LoginViewModel viewModel) {
        super(1);
        owner = viewModel;
    }

    @Override
    public Object j(Object obj) {
        AuthUser user = (AuthUser) obj;
        // Once the SMS code request succeeds, listening starts for the incoming code.
        owner.checkSession();
        return qj.n_2.a;
    }
}
