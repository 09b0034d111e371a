/*
 * Feeds two streams into the change email screen, with kind picking the type. Kind 0 expects a
 * Boolean and enables or disables the submit button, and any other kind expects a User and stores
 * its email.
 */
package app.settings.account;

import io.reactivex.functions.Consumer;

import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.settings.ChangeEmailActivity;

public final class ChangeEmailUserListener implements Consumer {

    public final int kind;
    public final ChangeEmailActivity activity;

    @Override 
    public final void accept(Object o) {
        switch(kind) {
            case 0 :
                Boolean enabled = (Boolean) o;
                this.activity.submitButton.setEnabled(enabled);
                return;
            default :
                User user = (User) o;
                // This stored address is the one ChangeEmailDialogListener later puts in the
                // result under extra_user_email.
                this.activity.userEmail = user.getEmail();
                return;
        }
    }

    public ChangeEmailUserListener(ChangeEmailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
