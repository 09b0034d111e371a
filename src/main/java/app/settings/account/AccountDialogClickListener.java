package app.settings.account;

import android.content.DialogInterface;

import com.solvedor.com.presentation.view.settings.MyAccountActivity;

import java.util.Objects;

import account.AccountDeletedHandler;
import account.ErrorHandler;
import account.LogoutErrorHandler;
import account.LogoutSuccessHandler;
import account.SecurityViewModel;
import app.auth.AuthRepository;
import provision.Checks;
import rx.Single2;
import rxfunctions.SessionAction;
import rxkt.RxUtils;
import scheduling.SchedulerTransforms;
import singles.ChainedSingle;

/**
 * Positive-button handler for two confirmations. Index 0 deletes the account (the delete dialog),
 * and any other value logs out (the logout dialog passes 1).
 */
public final class AccountDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final MyAccountActivity activity;

    public AccountDialogClickListener(MyAccountActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(index) {
            case 0:
                {
                    MyAccountActivity activity = this.activity;
                    int defaultIndex = MyAccountActivity.defaultIndex;
                    Checks.checkNotNullParameter(activity, "this$0");
                    SecurityViewModel viewModel = activity.getViewModel();
                    // The handle is kept in requestDisposable, the same slot the toggle, name
                    // update and logout use.
                    viewModel.requestDisposable = RxUtils.subscribeWith(viewModel.userRepository.deleteAccount(), new ErrorHandler(viewModel.errorEvent), new AccountDeletedHandler(viewModel));
                    break;
                }
            default:
                {
                    MyAccountActivity myAccountActivity = activity;
                    int i = MyAccountActivity.defaultIndex;
                    Checks.checkNotNullParameter(myAccountActivity, "this$0");
                    SecurityViewModel viewModel = myAccountActivity.getViewModel();
                    AuthRepository authWebSource = viewModel.authWebSource;
                    // The logout call and clearSession are chained into one Single, and the
                    // handlers react to the combined result.
                    Single2 logoutSingle = authWebSource.authWebService.logout();
                    SessionAction clearSession = authWebSource.clearSessionAction();
                    Objects.requireNonNull(logoutSingle);
                    // applySchedulers wraps the whole chain, so logout and session clearing share
                    // the same threading.
                    viewModel.requestDisposable = RxUtils.subscribeSingle(SchedulerTransforms.applySchedulers(new ChainedSingle<>(logoutSingle, clearSession)), new LogoutErrorHandler(viewModel), new LogoutSuccessHandler(viewModel));
                    break;
                }
        }
    }
}
