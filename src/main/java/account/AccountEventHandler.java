package account;

import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import app.installer.report.CallbackDispatcher;
import com.solvedor.com.data.model.user.User;

public final class AccountEventHandler implements androidx.arch.core.util.Function, Observer, io.reactivex.functions.BiConsumer {
    public final PasswordViewModel viewModel;

    public AccountEventHandler(PasswordViewModel passwordViewModel) {
        viewModel = passwordViewModel;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        PasswordViewModel passwordViewModel = viewModel;
        User user = (User) obj;
        Throwable event = (Throwable) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordViewModel, "this$0");
        passwordViewModel.loading.postValue(Boolean.FALSE);
    }


    @Override
    public Object apply(Object obj) {
        PasswordViewModel passwordViewModel = viewModel;
        String newPassword = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordViewModel, "this$0");
        // switchMap rebuilds this mapping for each new password, so confirmInput is always mapped
        // with the latest one.
        return Transformations.map(passwordViewModel.confirmInput, (kotlin.jvm.functions.Function1) new CallbackDispatcher(newPassword, 23)::apply);
    }

    @Override
    public void onChanged(Object obj) {
        PasswordViewModel passwordViewModel = viewModel;
        String status = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordViewModel, "this$0");
        // Parses the observed string into changeState.
        passwordViewModel.changeState = a5.c_2.P(status);
    }
}
