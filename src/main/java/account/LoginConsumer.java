/*
 * Consumer for the verification request in LoginViewModel.signIn, chosen by source: source 0 runs
 * on subscribe and posts loggedIn, and any other source posts the request's error to errorEvent.
 */
package account;

public final class LoginConsumer implements io.reactivex.functions.Consumer {
    public final int source;
    public final LoginViewModel viewModel;

    public LoginConsumer(LoginViewModel loginViewModel, int i) {
        source = i;
        viewModel = loginViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch(source) {
            default: {
                LoginViewModel loginViewModel = viewModel;
                Throwable error = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginViewModel, "this$0");
                loginViewModel.errorEvent.postValue(error);
                return;
            }
            case 0: {
                LoginViewModel loginViewModel2 = this.viewModel;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginViewModel2, "this$0");
                // loggedIn turns true when the request starts, before the server has accepted the
                // code; the disposable is not kept.
                loginViewModel2.loggedIn.postValue(Boolean.TRUE);
                return;
            }
        }
    }
}
