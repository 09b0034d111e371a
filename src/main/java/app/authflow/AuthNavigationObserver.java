/*
 * One observer class with two roles chosen by n at construction: n of 0 handles navigation events
 * for AuthActivity, and any other n handles a Boolean loading flag. Navigation events are visited
 * with the activity as target, and a device-list action also starts the tutorial download service
 * first.
 */
package app.authflow;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.solvedor.com.presentation.view.auth.AuthActivity;
import com.solvedor.com.presentation.view.tutorial.TutorialDownloadService;

import app.navigation2.EventVisitable;

import app.base.BaseActivity;
import app.ui.navigation.ShowDeviceListFragmentAction;

public final class AuthNavigationObserver implements Observer {
    /**
     * Selects the branch in onChanged; only 0 is distinguished, and every other value takes the
     * loading-flag branch.
     */
    public final int n;
    public final AuthActivity activity;

    public AuthNavigationObserver(AuthActivity authActivity, int i) {
        this.n = i;
        this.activity = authActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.n) {
            case 0:
                AuthActivity authActivity = this.activity;
                EventVisitable eventVisitable = (EventVisitable) obj;
                int i = AuthActivity.NO_FLAGS3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventVisitable, "navigationEvent");
                // The service is started before navigate runs, carrying command 0 and the phone
                // currently held by the auth view model.
                if (eventVisitable instanceof ShowDeviceListFragmentAction) {
                    Intent intent = new Intent(authActivity, TutorialDownloadService.class);
                    intent.putExtra("extra_download_tutorials_service_command", 0);
                    intent.putExtra("extra_download_tutorials_service_phone", authActivity.getAuthViewModel().getPhone());
                    authActivity.startService(intent);
                }
                eventVisitable.navigate(authActivity);
                return;
            default:
                BaseActivity baseActivity = this.activity;
                Boolean bool = (Boolean) obj;
                int i2 = AuthActivity.NO_FLAGS3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // Null counts as false: null or false clears state, and only true shows the
                // loading indicator.
                if (bool == null || !bool.booleanValue()) {
                    baseActivity.clearState();
                    return;
                } else {
                    baseActivity.showLoadingIndicator();
                    return;
                }
        }
    }
}
