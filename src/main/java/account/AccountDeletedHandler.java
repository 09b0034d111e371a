package account;

/**
 * Runs when the account was deleted on the server: the user is logged out of the app, as after a
 * logout (LogoutResponseHandler). Without a current activity nothing happens.
 */
public final class AccountDeletedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SecurityViewModel viewModel;

    public AccountDeletedHandler(SecurityViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        androidx.appcompat.app.AppCompatActivity currentActivity = viewModel.currentActivityProvider.getActivity();
        if (currentActivity != null) {
            viewModel.logoutHelper.logout(currentActivity);
        }
        return kotlin.Unit.INSTANCE;
    }
}
