/*
 * Completes a password reset opened from a deep link. onCreate reads the organization id and reset
 * token from intent extras and binds two password fields. A click on the reset button checks the
 * fields, sends a JSON body through AuthRepository's resetPassword call, chains a follow-up step
 * that receives the new password, and delivers success or error on the main thread. The
 * subscription is kept in requestDisposable and disposed in onDestroy.
 */
package com.solvedor.com.presentation.view.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonObject;

import java.util.Objects;

import app.home2.ChainedStep;
import app.home2.SessionCleaner;
import app.home2.UserRepositoryImpl;

import app.authflow.ResetPasswordNavigationObserver;
import app.authflow.ResetPasswordObserver;

import app.base.BaseActivity;

import com.solvedor.com.R;

import io.reactivex.disposables.Disposable;

import app.dispatch.CallbackDispatcher;

import resolve.ViewModelResolver;

import app.dao.UserDao;

import app.auth.AuthRepository;

import app.prefs.AuthTokenStore;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {
    public static final int NO_FLAGS4 = 0;
    public final AuthRepository passwordRepository = (AuthRepository) ViewModelResolver.get(AuthRepository.class, null, null, 6);
    /**
     * Resolved in the constructor, while the token store and repository are resolved in field
     * initializers.
     */
    public final UserRepositoryImpl appSchedulers;
    public final AuthTokenStore resetPasswordTracker = (AuthTokenStore) ViewModelResolver.get(AuthTokenStore.class, null, null, 6);
    public EditText confirmPasswordEditText;
    public Disposable requestDisposable;
    /**
     * Both are null if the deep link lacked the matching extra.
     */
    public String resetToken;
    public String organizationId;
    public EditText newPasswordEditText;
    public SessionCleaner userStore;

    public ResetPasswordActivity() {
        ViewModelResolver.get(UserDao.class, null, null, 6);
        this.appSchedulers = (UserRepositoryImpl) ViewModelResolver.get(UserRepositoryImpl.class, null, null, 6);
    }

    @Override
    public void onClick(View view) {
        // The listener is set only on this button, and no other id is handled.
        if (view.getId() == R.id.activity_reset_password_button) {
            String newPassword = this.newPasswordEditText.getText().toString();
            String confirmPassword = this.confirmPasswordEditText.getText().toString();
            // Both empty and mismatched input is rejected with a snackbar, and no request is sent.
            // For example, "abc" and "abd" fail equals, and two empty fields fail isEmpty even
            // though they match.
            if (TextUtils.isEmpty(newPassword) || !newPassword.equals(confirmPassword)) {
                showSnackbar(getStringProvider().get("password_not_match"));
                return;
            }
            AuthRepository authRepository = this.passwordRepository;
            String token = this.resetToken;
            String organization = this.organizationId;
            Objects.requireNonNull(authRepository);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("password_new", newPassword);
            // Sending newPassword as the confirmation is valid because equality was already
            // checked above.
            jsonObject.addProperty("password_conf", newPassword);
            // Gson stores a null String as JSON null, so a missing token is sent as null rather
            // than omitted.
            jsonObject.addProperty("reset_password_token", token);
            jsonObject.addProperty("organization_id", organization);
            // doOnSubscribe runs before the request starts, and doOnEvent runs on either success
            // or error. Because of observeOn, the final success and error callbacks run on the
            // Android main thread.
            this.requestDisposable = ((io.reactivex.Single<String>) authRepository.unwrapObject(authRepository.authWebService.resetPassword(jsonObject))).compose(authRepository.applySchedulers()).doOnSuccess(new ResetPasswordObserver(this, 0)).flatMap(new ChainedStep(this, newPassword, 2)).doOnSuccess(new ResetPasswordNavigationObserver(this, 0)).doOnSubscribe(new ResetPasswordObserver(this, 1)).doOnEvent(new CallbackDispatcher(this, 18)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResetPasswordNavigationObserver(this, 1), new ResetPasswordObserver(this, 2));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        setupToolbar(R.id.toolbar_main_layout, getString(R.string.app_name));
        this.organizationId = getIntent().getStringExtra("extra_deep_link_organization_id");
        this.resetToken = getIntent().getStringExtra("extra_deep_link_token");
        // Resolved in onCreate rather than at construction.
        this.userStore = (SessionCleaner) ViewModelResolver.get(SessionCleaner.class, null, null, 6);
        this.newPasswordEditText = (EditText) findViewById(R.id.activity_reset_password_new);
        this.confirmPasswordEditText = (EditText) findViewById(R.id.activity_reset_password_new_confirm);
        ((Button) findViewById(R.id.activity_reset_password_button)).setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels a request still in flight, so no callback reaches a destroyed
        // activity. Nulling the field drops the reference.
        Disposable disposable = this.requestDisposable;
        if (disposable != null) {
            disposable.dispose();
            this.requestDisposable = null;
        }
    }
}
