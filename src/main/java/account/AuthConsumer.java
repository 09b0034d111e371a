/*
 * Handles two outcomes of LoginViewModel's Rx streams, chosen by the source number: source 0
 * receives an error of the SMS wait, and any other source receives the signed-in AuthUser and
 * posts OpenChangePassword.
 */
package account;

import app.navigation2.OpenChangePassword;
import app.sms.SmsTimeoutException;
import com.solvedor.com.data.model.auth.AuthUser;

public final class AuthConsumer implements io.reactivex.functions.Consumer {
    public final int source;
    public final LoginViewModel viewModel;

    public AuthConsumer(LoginViewModel loginViewModel, int i) {
        source = i;
        viewModel = loginViewModel;
    }

    @Override
    public final void accept(Object obj) {
       switch (source) {
           default: {
               LoginViewModel loginViewModel = viewModel;
               AuthUser user = (AuthUser) obj;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginViewModel, "this$0");
               loginViewModel.navigation.postValue(new OpenChangePassword());
               return;
           }
           case 0: {
               LoginViewModel loginViewModel2 = viewModel;
               Throwable error = (Throwable) obj;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginViewModel2, "this$0");
               // A timeout only ends the SMS wait by removing loginDisposable and is not shown as
               // an error; any other error goes to errorEvent.
               if (error instanceof SmsTimeoutException) {
                   loginViewModel2.dispose(loginViewModel2.loginDisposable);
               } else {
                   loginViewModel2.errorEvent.postValue(error);
               }
               return;
           }
       }
    }
}
