/*
 * Handles focus changes on the change password screen. Kind 0 hides the soft keyboard when a view
 * that is not an EditText gains focus. Any other kind runs the password view model's validation
 * when the watched field loses focus.
 */
package app.settings.account;

import android.view.View;
import android.widget.EditText;

import account.PasswordViewModel;
import app.base.BaseActivity;

import com.solvedor.com.presentation.view.settings.ChangePasswordActivity;

public final class ChangePasswordFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final ChangePasswordActivity activity;

    @Override 
    public final void onFocusChange(View view, boolean z) {
        switch(kind) {
            case 0 : {
                BaseActivity activity = this.activity;
                // Focus moved to something other than a text field
                if (z && !(view instanceof EditText)) {
                    activity.hideSoftKeyboard(view);
                }
                return;
            }
            default : {
                // Validation runs only on focus loss, so errors appear after the user leaves the
                // field and not while they are typing in it.
                if (!z) {
                    PasswordViewModel viewModel = this.activity.changePasswordVM;
                    viewModel.validate();
                }
                return;
            }
        }
    }

    public ChangePasswordFocusListener(ChangePasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
