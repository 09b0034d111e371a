/*
 * Final step of the submit check, built by ProfileEventHandler.apply for each pair of current and
 * new password states and mapped over statusResult.
 */
package account;

/**
 * Maps the status value to whether the validation, session and status states all allow the action.
 */
public final class PermissionFilter implements androidx.arch.core.util.Function {
    public final int validationState;
    public final PasswordViewModel viewModel;
    public final int sessionState;

    public PermissionFilter(int validationState, PasswordViewModel passwordViewModel, int sessionState) {
        this.validationState = validationState;
        this.viewModel = passwordViewModel;
        this.sessionState = sessionState;
    }

    @Override
    public final Object apply(Object obj) {
        int validation = validationState;
        PasswordViewModel passwordViewModel = viewModel;
        int session = sessionState;
        int state = (Integer) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordViewModel, "this$0");
        // The current, new and confirmation states must all be -1, except that the current state
        // is ignored when isChangePassword is false. Example: on the change screen, states 0, -1,
        // -1 give false; on the set screen, the same states give true.
        return (validation == -1 || !passwordViewModel.isChangePassword) && session == -1 && state == -1;
    }
}
