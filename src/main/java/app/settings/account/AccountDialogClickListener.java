/*
 * Runs the action behind the positive button of the two confirmation dialogs on the account
 * screen, choosing it by the index fixed at construction. Index 0 asks the user repository to
 * delete the account, and any other index logs out through the auth web service and then clears
 * the local session. Each branch stores its subscription in the view model's requestDisposable,
 * replacing what was there. Error and success handling is left to handler objects built on the
 * view model.
 */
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
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.rxkotlin.SubscribersKt;
import scheduling.SchedulerTransforms;
import io.reactivex.internal.operators.single.SingleFlatMap;

public final class AccountDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the action: 0 deletes the account and every other value logs out;
     * MyAccountActionClickListener passes 0 and MyAccountClickListener passes 1.
     */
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
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    SecurityViewModel viewModel = activity.getViewModel();
                    // Errors go to the view model's errorEvent through ErrorHandler, and success
                    // goes to AccountDeletedHandler.
                    viewModel.requestDisposable = SubscribersKt.subscribeBy(viewModel.userRepository.deleteAccount(), new ErrorHandler(viewModel.errorEvent), new AccountDeletedHandler(viewModel));
                    break;
                }
            default:
                {
                    MyAccountActivity myAccountActivity = activity;
                    int i = MyAccountActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(myAccountActivity, "this$0");
                    SecurityViewModel viewModel = myAccountActivity.getViewModel();
                    AuthRepository authWebSource = viewModel.authWebSource;
                    Single logoutSingle = authWebSource.authWebService.logout();
                    // The session is cleared only after logout succeeds, because this function is
                    // chained as a flat map on the logout result; if logout fails,
                    // LogoutErrorHandler gets the error and the clear step never runs.
                    io.reactivex.functions.Function clearSession = authWebSource.clearSessionAction();
                    Objects.requireNonNull(logoutSingle);
                    // The whole logout-then-clear chain is passed through applySchedulers before
                    // it is subscribed.
                    viewModel.requestDisposable = SubscribersKt.subscribeBy(SchedulerTransforms.applySchedulers(new SingleFlatMap<>(logoutSingle, clearSession)), new LogoutErrorHandler(viewModel), new LogoutSuccessHandler(viewModel));
                    break;
                }
        }
    }
}
