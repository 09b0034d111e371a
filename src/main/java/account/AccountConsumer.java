/*
 * Routes values from the password screen's Rx streams into PasswordViewModel's live data, with one
 * branch for each source number fixed at construction. An Integer (source 0) becomes the current
 * password field's state, a Throwable (1 or 3) goes to the one-shot error event, a subscription
 * (2) turns loading on, and a User from any other source closes the screen. Every branch uses
 * postValue, so it may run on any thread.
 */
package account;

import app.navigation2.CloseScreenCommand;
import com.solvedor.com.data.model.user.User;

public final class AccountConsumer implements io.reactivex.functions.Consumer {
    /**
     * Fixed for each instance, so an instance always takes the same branch of accept.
     */
    public final int source;
    public final PasswordViewModel viewModel;

    public AccountConsumer(PasswordViewModel passwordViewModel, int i) {
        source = i;
        viewModel = passwordViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (source) {
            case 0: {
                PasswordViewModel passwordViewModel = viewModel;
                // A null item fails here on unboxing, before anything is posted.
                int result = (Integer) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordViewModel, "this$0");
                passwordViewModel.validationResult.postValue(result);
                return;
            }
            case 1: {
                PasswordViewModel passwordViewModel2 = viewModel;
                Throwable error = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordViewModel2, "this$0");
                passwordViewModel2.errorEvent.postValue(error);
                return;
            }
            case 2: {
                PasswordViewModel passwordViewModel3 = viewModel;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordViewModel3, "this$0");
                passwordViewModel3.loading.postValue(Boolean.TRUE);
                return;
            }
            case 3: {
                PasswordViewModel passwordViewModel4 = viewModel;
                Throwable error2 = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordViewModel4, "this$0");
                passwordViewModel4.errorEvent.postValue(error2);
                return;
            }
            default: {
                PasswordViewModel passwordViewModel5 = viewModel;
                User user = (User) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordViewModel5, "this$0");
                // The user is not read; its arrival alone closes the screen.
                passwordViewModel5.navigationEvents.postValue(new CloseScreenCommand(1));
                return;
            }
        }
    }
}
