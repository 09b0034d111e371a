/*
 * Serves PasswordViewModel in two roles chosen by value. As a Function, built by DataTransformer
 * with the current password state as value, it maps each new password state to a live data over
 * statusResult. As an Rx consumer, value picks how the item is handled: 0 posts an error, 1 posts
 * and enforces the current password check, 2 clears loading and any other value sets it.
 */
package account;

import androidx.lifecycle.Transformations;
import app.error.ServerResponseException;

public final class ProfileEventHandler implements androidx.arch.core.util.Function, io.reactivex.functions.Consumer {
    public final PasswordViewModel viewModel;
    // Selects the branch in d(); apply() uses it as the validation value.
    public final int value;

    /** The error handler of a request: it clears loading (branch 2). */
    public ProfileEventHandler(PasswordViewModel passwordViewModel) {
        this(passwordViewModel, 2);
    }

    public ProfileEventHandler(PasswordViewModel passwordViewModel, int i) {
        viewModel = passwordViewModel;
        value = i;
    }

    @Override
    public Object apply(Object obj) {
        PasswordViewModel passwordViewModel = viewModel;
        int validation = value;
        int session = (Integer) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordViewModel, "this$0");
        // Each new session value gets a fresh PermissionFilter that holds both earlier states, so
        // the live data only has to follow statusResult.
        return Transformations.map(passwordViewModel.statusResult, (kotlin.jvm.functions.Function1) new PermissionFilter(validation, passwordViewModel, session)::apply);
    }

    @Override
    public void accept(Object obj) {
        switch (value) {
            case 0: {
                PasswordViewModel passwordViewModel = viewModel;
                Throwable error = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordViewModel, "this$0");
                passwordViewModel.errorEvent.postValue(error);
                return;
            }
            case 1: {
                PasswordViewModel passwordViewModel2 = viewModel;
                int result = (Integer) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordViewModel2, "this$0");
                passwordViewModel2.validationResult.postValue(result);
                // The state is posted first so the field shows it; the throw then fails the Rx
                // chain with ServerResponseException. Example: 0 is posted and the request fails,
                // while -1 is posted and the request goes on.
                if (result != -1) {
                    throw new ServerResponseException("", 11);
                }
                return;
            }
            case 2: {
                PasswordViewModel passwordViewModel3 = viewModel;
                Throwable error2 = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordViewModel3, "this$0");
                passwordViewModel3.loading.postValue(Boolean.FALSE);
                return;
            }
            default: {
                PasswordViewModel passwordViewModel4 = viewModel;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordViewModel4, "this$0");
                // The disposable only signals the subscription and is not kept.
                passwordViewModel4.loading.postValue(Boolean.TRUE);
                return;
            }
        }
    }
}
