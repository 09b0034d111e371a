/*
 * A LiveData observer for the change password screen. Kind 0 shows an Integer error on the current
 * password field, and any other kind turns a Boolean loading flag into the activity's progress
 * state.
 */
package app.settings.account;

import androidx.lifecycle.Observer;

import app.base.BaseActivity;
import app.binding.ActivityChangePasswordBinding;

import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.settings.ChangePasswordActivity;

public final class ChangePasswordCurrentObserver implements Observer {

    public final int kind;
    public final ChangePasswordActivity activity;

    @Override 
    public final void onChanged(Object o) {
        switch(kind) {
            case 0 : {
                Integer num = (Integer) o;
                ActivityChangePasswordBinding binding = this.activity.binding;
                AppCompatEditTextCustom custom = binding.etCurrentPassword;
                this.activity.showFieldError(custom, num);
                return;
            }
            default : {
                BaseActivity activity = this.activity;
                Boolean loading = (Boolean) o;
                // A null value counts as not loading, so both null and false clear the state and
                // only true posts the progress state. For example, a sequence of true, null gives
                // progress shown, then cleared.
                if (loading != null && loading) {
                    BaseActivity.postProgressState(activity, 0, false, 3, null);
                } else {
                    activity.clearState();
                }
                return;
            }
        }
    }

    public ChangePasswordCurrentObserver(ChangePasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
