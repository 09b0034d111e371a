/*
 * Copies a checkbox state into the sign-up form by writing the new checked value as the
 * need-assistance flag of the view model's current AuthUser. The host must be a SignUpBinding,
 * since it is cast to one on every change. A null view model or a null user leaves nothing
 * changed.
 */
package ui.listener;

import android.widget.CompoundButton;

import app.binding.SignUpBinding;

import auth.AuthViewModel;

import com.solvedor.com.data.model.auth.AuthUser;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedChangeHost host;

    // The id argument is not used.
    public CheckedChangeListener(CheckedChangeHost host, int id) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        SignUpBinding binding = (SignUpBinding) host;
        AuthViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {

            AuthUser authUser = viewModel.authUser.getValue();
            if (authUser != null) {
                authUser.setNeedAssistance(b);
            }
        }
    }


    public interface CheckedChangeHost {
    }
}
