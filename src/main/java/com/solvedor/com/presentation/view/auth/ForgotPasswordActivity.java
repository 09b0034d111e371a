/*
 * Lets the user ask for a password reset by email. onCreate binds the email field and wires the
 * reset button to variant 0 of ClickDispatcher. When the web-service callback reports result code
 * 3, an info message is shown with an ActivityTask (variant 7) attached.
 */
package com.solvedor.com.presentation.view.auth;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import app.auth.AuthRepository;
import app.authflow.ClickDispatcher;
import app.base.BaseActivity;
import com.solvedor.com.R;
import app.dialogs.Dialogs;
import dispatch.ActivityTask;
import resolve.ViewModelResolver;

public class ForgotPasswordActivity extends BaseActivity {
    /**
     * Resolved when the field is initialized, so it is available before onCreate runs.
     */
    public final AuthRepository passwordRepository = (AuthRepository) ViewModelResolver.get(AuthRepository.class, null, null, 6);
    public EditText emailEditText;

    @Override
    public void handleWebServiceResult(int resultCode, Bundle data) {
        super.handleWebServiceResult(resultCode, data);
        // All other codes get only the superclass handling.
        if (resultCode == 3) {
            Dialogs.showMessage(this, null, "info_restore_password", false, new ActivityTask(this, 7));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        setupToolbar(R.id.toolbar_main_layout, getStringProvider().get("forgot_password_title"));
        this.emailEditText = (EditText) findViewById(R.id.activity_forgot_password_et_email);
        ((Button) findViewById(R.id.activity_forgot_password_btn_reset)).setOnClickListener(new ClickDispatcher(this, 0));
    }
}
