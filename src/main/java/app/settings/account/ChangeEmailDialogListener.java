/*
 * Handles dialog buttons on the change email screen. Kind 0 just closes the screen, while any
 * other kind first returns the activity's current userEmail to the caller and then closes.
 */
package app.settings.account;

import android.content.DialogInterface;
import android.content.Intent;

import com.solvedor.com.presentation.view.settings.ChangeEmailActivity;

public final class ChangeEmailDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final ChangeEmailActivity activity;

    @Override 
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch(kind) {
            case 0 :
                this.activity.finish();
                return;
            default :
                Intent intent = new Intent();
                intent.putExtra("extra_user_email", this.activity.userEmail);
                // -1 is Activity.RESULT_OK, so the caller sees success and can read the address
                // under extra_user_email. setResult has to come before finish for the result to be
                // delivered.
                this.activity.setResult(-1, intent);
                this.activity.finish();
                return;
        }
    }

    public ChangeEmailDialogListener(ChangeEmailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
