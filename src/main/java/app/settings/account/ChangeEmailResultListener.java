/*
 * An RxJava consumer for the change email screen that never reads the emitted value. Kind 0 shows
 * the activity's progress indicator, and any other kind calls onUserUpdated.
 */
package app.settings.account;

import app.base.BaseActivity;
import io.reactivex.functions.Consumer;

import com.solvedor.com.presentation.view.settings.ChangeEmailActivity;

public final class ChangeEmailResultListener implements Consumer {

    public final int kind;
    public final ChangeEmailActivity activity;

    @Override 
    public final void accept(Object o) {
        switch(kind) {
            case 0 :
                BaseActivity activity = this.activity;
                activity.showProgress();
                return;
            default :
                // Because the item is ignored, any emission of any type runs the same update
                // handling.
                this.activity.onUserUpdated();
                return;
        }
    }

    public ChangeEmailResultListener(ChangeEmailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
