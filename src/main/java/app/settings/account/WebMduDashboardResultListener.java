/*
 * A consumer for the MDU dashboard screen. Kind 0 ignores the value and posts a progress state,
 * and any other kind treats the value as a Throwable and passes it to the activity's showError.
 */
package app.settings.account;

import app.base.BaseActivity;
import io.reactivex.functions.Consumer;

import com.solvedor.com.presentation.view.settings.WebMduDashboardActivity;

public final class WebMduDashboardResultListener implements Consumer {

    public final int kind;
    public final WebMduDashboardActivity activity;

    @Override 
    public final void accept(Object o) {
        switch(kind) {
            case 0 :
                BaseActivity.postProgressState(this.activity, 0, false, 3, null);
                return;
            default :
                BaseActivity activity = this.activity;
                // The cast requires the emitted item to be a Throwable.
                Throwable e = (Throwable) o;
                activity.showError(e);
                return;
        }
    }

    public WebMduDashboardResultListener(WebMduDashboardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
