/*
 * Success callback of an SMS code request: the AuthUser is ignored, and checkSession starts, or
 * restarts, the wait for the incoming SMS.
 */
package account;

import com.solvedor.com.data.model.auth.AuthUser;

public final class AuthLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoginViewModel owner;

    public AuthLambda(LoginViewModel viewModel) {
        super(1);
        owner = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        AuthUser user = (AuthUser) obj;
        owner.checkSession();
        return kotlin.Unit.INSTANCE;
    }
}
