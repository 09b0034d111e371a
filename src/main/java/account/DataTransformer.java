/*
 * Two hooks of PasswordViewModel: as a Function it maps the current password state to the submit
 * flag's live data, and as an Observer it stores a5.c_2.P of the observed string in pageState.
 */
package account;

import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

public final class DataTransformer implements androidx.arch.core.util.Function, Observer {
    public final PasswordViewModel viewModel;

    public DataTransformer(PasswordViewModel passwordViewModel) {
        viewModel = passwordViewModel;
    }

    @Override
    public Object apply(Object obj) {
        PasswordViewModel passwordViewModel = viewModel;
        int validation = (Integer) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordViewModel, "this$0");
        // The chain switches on sessionState, then maps statusResult through PermissionFilter, so
        // the flag follows all three field states.
        return Transformations.switchMap(passwordViewModel.sessionState, (kotlin.jvm.functions.Function1) new ProfileEventHandler(passwordViewModel, validation)::apply);
    }

    @Override
    public void onChanged(Object obj) {
        PasswordViewModel passwordViewModel = viewModel;
        String password = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordViewModel, "this$0");
        passwordViewModel.pageState = a5.c_2.P(password);
    }
}
