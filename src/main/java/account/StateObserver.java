/*
 * Copies observed values into plain fields of PasswordViewModel, so updateStatus can read them
 * without observing live data.
 */
package account;

import androidx.lifecycle.Observer;

/**
 * Stores observed password state values in the view model.
 */
public final class StateObserver implements Observer {
    public final int source;
    public final PasswordViewModel viewModel;

    public StateObserver(PasswordViewModel passwordViewModel, int i) {
        source = i;
        viewModel = passwordViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (source) {
            default: {
                PasswordViewModel passwordViewModel = viewModel;
                String status = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordViewModel, "this$0");
                // Any source but 0, such as the 1 of passwordStatusObserver, stores a5.c_2.P of
                // the string.
                passwordViewModel.passwordStatus = a5.c_2.P(status);
                return;
            }
            case 0: {
                PasswordViewModel passwordViewModel2 = viewModel;
                Boolean isSet = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordViewModel2, "this$0");
                // A null value counts as false; this field picks which branch of updateStatus
                // runs.
                passwordViewModel2.hasPassword = isSet == null ? false : isSet.booleanValue();
                return;
            }
        }
    }
}
