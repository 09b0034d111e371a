/*
 * Handles focus for two different screens, keeping the activity as a plain Object and casting it
 * back for each kind. Kind 0 must be built with a ChangePasswordActivity, and every other kind
 * with a ChangePhoneNumberActivity. Otherwise the cast throws ClassCastException on the first
 * focus change, because the constructor accepts any BaseActivity.
 */
package app.settings.account;

import android.app.Activity;
import android.view.View;

import account.PasswordViewModel;
import app.base.BaseActivity;

import com.solvedor.com.presentation.view.settings.ChangePasswordActivity;
import com.solvedor.com.presentation.view.settings.ChangePhoneNumberActivity;

public final class ChangePasswordPhoneFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final Object activity;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch(this.kind) {
            case 0: {
                ChangePasswordActivity activity = (ChangePasswordActivity) this.activity;
                if (!hasFocus) {
                    PasswordViewModel viewModel = activity.changePasswordVM;
                    // passwordState is updated with enteredPassword before validate is called, so
                    // that update has already happened when validation runs.
                    viewModel.passwordState.update(viewModel.enteredPassword);
                    viewModel.validate();
                }
                return;
            }
            default: {
                Activity activity = (ChangePhoneNumberActivity) this.activity;
                if (hasFocus) {
                    // SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    activity.getWindow().setSoftInputMode(5);
                }
                return;
            }
        }
    }

    public ChangePasswordPhoneFocusListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
