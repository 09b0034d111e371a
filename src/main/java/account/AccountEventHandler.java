package account;

import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import app.installer.report.CallbackDispatcher;
import com.solvedor.com.data.model.user.User;

public final class AccountEventHandler implements o.a_2, Observer, ri.b_2 {
    public final PasswordViewModel viewModel;

    public AccountEventHandler(PasswordViewModel passwordViewModel) {
        viewModel = passwordViewModel;
    }

    @Override
    public void a(Object obj, Object obj2) {
        PasswordViewModel passwordViewModel = viewModel;
        User user = (User) obj;
        Throwable event = (Throwable) obj2;
        a5.c_2.p(passwordViewModel, "this$0");
        passwordViewModel.loading.postValue(Boolean.FALSE);
    }


    @Override
    public Object apply(Object obj) {
        PasswordViewModel passwordViewModel = viewModel;
        String newPassword = (String) obj;
        a5.c_2.p(passwordViewModel, "this$0");
        // switchMap rebuilds this mapping for each new password, so confirmInput is always mapped
        // with the latest one.
        return Transformations.map(passwordViewModel.confirmInput, new CallbackDispatcher(newPassword, 23));
    }

    @Override
    public void onChanged(Object obj) {
        PasswordViewModel passwordViewModel = viewModel;
        String status = (String) obj;
        a5.c_2.p(passwordViewModel, "this$0");
        // Parses the observed string into changeState.
        passwordViewModel.changeState = a5.c_2.P(status);
    }
}
