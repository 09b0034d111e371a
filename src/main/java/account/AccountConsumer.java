package account;

import app.navigation2.CloseScreenCommand;
import com.solvedor.com.data.model.user.User;

public final class AccountConsumer implements ri.f_2 {
    public final int source;
    public final PasswordViewModel viewModel;

    public AccountConsumer(PasswordViewModel passwordViewModel, int i) {
        source = i;
        viewModel = passwordViewModel;
    }

    @Override
    public final void d(Object obj) {
        // 0 posts the validation result, 1 and 3 post errors, 2 sets loading on subscribe, and any
        // other value closes the screen.
        switch (source) {
            case 0: {
                PasswordViewModel passwordViewModel = viewModel;
                int result = (Integer) obj;
                a5.c_2.p(passwordViewModel, "this$0");
                passwordViewModel.validationResult.postValue(result);
                return;
            }
            case 1: {
                PasswordViewModel passwordViewModel2 = viewModel;
                Throwable error = (Throwable) obj;
                a5.c_2.p(passwordViewModel2, "this$0");
                passwordViewModel2.errorEvent.postValue(error);
                return;
            }
            case 2: {
                PasswordViewModel passwordViewModel3 = viewModel;
                pi.b_2 disposable = (pi.b_2) obj;
                a5.c_2.p(passwordViewModel3, "this$0");
                passwordViewModel3.loading.postValue(Boolean.TRUE);
                return;
            }
            case 3: {
                PasswordViewModel passwordViewModel4 = viewModel;
                Throwable error2 = (Throwable) obj;
                a5.c_2.p(passwordViewModel4, "this$0");
                passwordViewModel4.errorEvent.postValue(error2);
                return;
            }
            default: {
                PasswordViewModel passwordViewModel5 = viewModel;
                User user = (User) obj;
                a5.c_2.p(passwordViewModel5, "this$0");
                // The User is not inspected. Its arrival alone closes the screen.
                passwordViewModel5.navigationEvents.postValue(new CloseScreenCommand(1));
                return;
            }
        }
    }
}
