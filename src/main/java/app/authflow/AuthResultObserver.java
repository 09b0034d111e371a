/*
 * Receives errors from an observed Throwable stream and activity results for AuthActivity. Errors
 * go to the activity's exception display, and results are forwarded to the auth view model.
 */
package app.authflow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvedor.com.presentation.view.auth.AuthActivity;

import app.base.BaseActivity;

public final class AuthResultObserver implements ActivityResultCallback<ActivityResult>, Observer<Throwable> {
    public final AuthActivity activity;

    public AuthResultObserver(AuthActivity authActivity) {
        this.activity = authActivity;
    }

    @Override
    public final void onChanged(Throwable error) {
        BaseActivity baseActivity = this.activity;
        Throwable exception = error;
        int i = AuthActivity.NO_FLAGS3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // The Throwable is passed through unchanged, including a null emission.
        baseActivity.showException(exception);
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        AuthActivity authActivity = this.activity;
        int i = AuthActivity.NO_FLAGS3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authActivity, "this$0");
        // The ActivityResult is not inspected; only the fact that a result arrived is reported to
        // the view model.
        authActivity.getAuthViewModel().handleActivityResult();
    }
}
