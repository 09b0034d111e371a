package account;

import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import app.installer.report.CallbackDispatcher;
import com.solvedor.com.data.model.user.User;

public final class AccountEventHandler implements androidx.arch.core.util.Function, Observer, io.reactivex.functions.BiConsumer, io.reactivex.functions.Consumer {
    public final PasswordViewModel viewModel;

    // Selects the branch of accept(Object), the Rx consumer of the change password request; 0 for
    // the uses as Function, Observer and BiConsumer.
    public final int kind;

    public AccountEventHandler(PasswordViewModel passwordViewModel) {
        viewModel = passwordViewModel;
        kind = 0;
    }

    public AccountEventHandler(PasswordViewModel passwordViewModel, int kind) {
        this.viewModel = passwordViewModel;
        this.kind = kind;
    }

    /**
     * 1 receives the result of the current-password check: it is posted as the current field's
     * state, and any result other than -1 fails the request before the password is changed. 2
     * ends a request (success or error): loading is cleared. Any other kind marks the start of a
     * request (on subscribe): loading is set.
     */
    @Override
    public void accept(Object obj) {
        PasswordViewModel passwordViewModel = viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordViewModel, "this$0");
        switch (kind) {
            case 1: {
                new ProfileEventHandler(passwordViewModel, 1).accept(obj);
                return;
            }
            case 2: {
                passwordViewModel.loading.postValue(Boolean.FALSE);
                return;
            }
            default: {
                passwordViewModel.loading.postValue(Boolean.TRUE);
                return;
            }
        }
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
