/*
 * RxJava consumer for ResetPasswordActivity with three roles chosen by n: 0 updates the user store
 * on a String emission, 1 shows the loading indicator when a Disposable arrives, and any other
 * value shows the emitted Throwable.
 */
package app.authflow;

import com.solvedor.com.presentation.view.auth.ResetPasswordActivity;

import app.base.BaseActivity;

public final class ResetPasswordObserver implements io.reactivex.functions.Consumer {

    public final int n;
    public final ResetPasswordActivity activity;

    public ResetPasswordObserver(ResetPasswordActivity resetPasswordActivity, int i) {
        n = i;
        activity = resetPasswordActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (n) {
            case 0:
                String string = (String) obj;
                ResetPasswordActivity resetPasswordActivity = activity;
                // The emitted String is not used; only the update call with the activity and false
                // is made.
                resetPasswordActivity.userStore.update(resetPasswordActivity, false);
                return;
            case 1:
                BaseActivity baseActivity = activity;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                int i = ResetPasswordActivity.NO_FLAGS4;
                // The Disposable is ignored; receiving it only signals that loading has begun.
                baseActivity.showLoadingIndicator();
                return;
            default:
                activity.showException((Throwable) obj);
                return;
        }
    }
}
