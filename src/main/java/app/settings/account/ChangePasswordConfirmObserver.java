/*
 * A LiveData observer for the change password screen whose kind decides the payload type. Kind 0
 * receives an ActivityNavCommand and lets it navigate from the activity. Any other kind receives
 * an Integer and shows it as an error on the confirm password field through the activity's
 * binding.
 */
package app.settings.account;

import androidx.lifecycle.Observer;

import app.binding.ActivityChangePasswordBinding;
import app.navigation2.ActivityNavCommand;
import app.navigation2.EventVisitable;

import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.settings.ChangePasswordActivity;

public final class ChangePasswordConfirmObserver implements Observer {

    public final int kind;
    public final ChangePasswordActivity activity;

    @Override 
    public final void onChanged(Object o) {
        switch(kind) {
            case 0 : {
                EventVisitable event = (ActivityNavCommand) o;
                event.navigate(this.activity);
                return;
            }
            default : {
                Integer num = (Integer) o;
                ActivityChangePasswordBinding binding = this.activity.binding;
                AppCompatEditTextCustom custom = binding.etConfirmPassword;
                // The Integer is passed on exactly as received, so a null value also reaches
                // showFieldError unchanged.
                this.activity.showFieldError(custom, num);
                return;
            }
        }
    }

    public ChangePasswordConfirmObserver(ChangePasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
