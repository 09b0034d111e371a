/*
 * Bridges AuthActivity to two callback sources, an activity-result callback and an observer of
 * AuthActivityInjector. A returned activity result is handed to the auth view model, and an
 * emitted injector is applied to the held activity.
 */
package app.authflow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvedor.com.presentation.view.auth.AuthActivity;

import auth.AuthActivityInjector;

public final class AuthActivityObserver implements ActivityResultCallback<ActivityResult>, Observer<AuthActivityInjector> {
    public final AuthActivity activity;

    public AuthActivityObserver(AuthActivity authActivity) {
        this.activity = authActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        AuthActivity authActivity = this.activity;
        int i = AuthActivity.NO_FLAGS3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authActivity, "this$0");
        // The ActivityResult itself is ignored; handleActivityResult takes no arguments, so no
        // result code or data is passed on.
        authActivity.getAuthViewModel().handleActivityResult();
    }

    @Override
    public final void onChanged(AuthActivityInjector authActivityInjector) {
        AuthActivity authActivity = this.activity;
        int i = AuthActivity.NO_FLAGS3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authActivity, "this$0");
        // A null emission is skipped, so injection happens only when an injector is present.
        if (authActivityInjector != null) {
            authActivityInjector.inject(authActivity);
        }
    }
}
