/*
 * A LiveData observer for the change password screen. Kind 0 passes a Throwable to the activity's
 * general showError. Any other kind shows an Integer on the new password field, which mirrors how
 * the current and confirm observers handle their own fields.
 */
package app.settings.account;

import androidx.lifecycle.Observer;

import app.base.BaseActivity;
import app.binding.ActivityChangePasswordBinding;

import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.settings.ChangePasswordActivity;

public final class ChangePasswordErrorObserver implements Observer {

    public final int kind;
    public final ChangePasswordActivity activity;

    @Override 
    public final void onChanged(Object o) {
        switch(kind) {
            case 0 : {
                BaseActivity activity = this.activity;
                // The observed value must be a Throwable; any other type fails here with
                // ClassCastException.
                Throwable e = (Throwable) o;
                activity.showError(e);
                return;
            }
            default : {
                Integer num = (Integer) o;
                ActivityChangePasswordBinding binding = this.activity.binding;
                AppCompatEditTextCustom custom = binding.etNewPassword;
                this.activity.showFieldError(custom, num);
                return;
            }
        }
    }

    public ChangePasswordErrorObserver(ChangePasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
