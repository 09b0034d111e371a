package account;

public final class LoginConsumer implements ri.f_2 {
    public final int source;
    public final LoginViewModel viewModel;

    public LoginConsumer(LoginViewModel loginViewModel, int i) {
        source = i;
        viewModel = loginViewModel;
    }

    @Override
    public final void d(Object obj) {
        // 0 runs when the sign-in request is subscribed and marks loggedIn. Any other value posts
        // the error.
        switch(source) {
            default: {
                LoginViewModel loginViewModel = viewModel;
                Throwable error = (Throwable) obj;
                a5.c_2.p(loginViewModel, "this$0");
                loginViewModel.errorEvent.postValue(error);
                return;
            }
            case 0: {
                LoginViewModel loginViewModel2 = this.viewModel;
                // The disposable is unused; only the moment of subscription matters.
                pi.b_2 disposable = (pi.b_2) obj;
                a5.c_2.p(loginViewModel2, "this$0");
                loginViewModel2.loggedIn.postValue(Boolean.TRUE);
                return;
            }
        }
    }
}
