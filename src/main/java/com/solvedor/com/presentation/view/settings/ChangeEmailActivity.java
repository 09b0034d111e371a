/*
 * Screen for setting or changing the user's email; extra_is_email_set chooses the change or set
 * wording for the title and description. onCreate builds an observable over the password field's
 * text, onStart subscribes to it and onStop disposes that subscription, so it runs only while the
 * screen is started. A server result with code 139, or the onUserUpdated and onEmailChangeFailed
 * callbacks, end in a success or failure dialog, while submitEmail only hides the progress.
 * onDestroy disposes stopSubscription and subscription.
 */
package com.solvedor.com.presentation.view.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.agreement.DispatchingClickListener;
import app.base.BaseActivity;
import app.home2.DispatchingCallback;
import app.home2.UserRepositoryImpl;
import app.settings.account.ChangeEmailDialogListener;
import app.settings.account.ChangeEmailUserListener;
import app.ui2.FocusChangeListener2;
import app.view.click.MappingFunction;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvedor.com.R;
import com.solvedor.com.data.model.response.UserResponse;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public class ChangeEmailActivity extends BaseActivity {
    /** Companion constant the focus listener reads (value 0). */
    public static final int NO_VALUE = 0;
    /**
     * Set from the server's user on a code 139 result, not from what was typed.
     */
    public String email;
    /**
     * From extra_is_email_set; a missing key reads as false and selects the set-email wording.
     */
    public boolean isEmailSet;
    public String newEmail;
    // The user's email once the update is loaded (ChangeEmailUserListener); returned as
    // extra_user_email when the success dialog is closed.
    public String userEmail;
    public AppCompatButtonCustom submitButton;
    public TextInputEditText passwordInput;
    /**
     * Built in onCreate and subscribed only between onStart and onStop.
     */
    public Observable<Boolean> passwordObservable;
    /**
     * Created in onStart and disposed in onStop, so each onStart starts a fresh subscription.
     */
    public Disposable startSubscription;
    public Disposable stopSubscription;
    /** The running email change request; a new change drops it first. */
    public Disposable subscription;
    /**
     * Obtained in the field initializer, so it exists at construction time, before onCreate.
     */
    public final UserRepositoryImpl viewModel = app.viewmodel.ViewModelResolver.resolve(UserRepositoryImpl.class, null, null, 6);

    /**
     * Only code 139 is handled here; other codes reach only the base class. A response with a user
     * stores its email and shows success; a missing response or a response without a user shows
     * failure.
     */
    @Override
    public void handleWebServiceResult(int securityCode, Bundle data) {
        super.handleWebServiceResult(securityCode, data);
        if (securityCode == 139) {
            UserResponse response = (UserResponse) data.getSerializable("extra_response");
            if (response != null) {
                User user = response.getUser();
                if (user != null) {
                    this.email = user.getEmail();
                    showSuccessDialog();
                    return;
                }
            }
            showFailureDialog();
        }
    }

    /**
     * The profile update finished: the progress goes away and the success dialog is shown.
     */
    public final void onUserUpdated() {
        hideProgress();
        showSuccessDialog();
    }

    /** The email change request ended (success or error): its progress goes away. */
    public final void submitEmail() {
        hideProgress();
    }

    /**
     * Text comes from string-provider keys; the OK button gets ChangeEmailDialogListener with
     * argument 1, while the failure dialog's button gets argument 0.
     */
    public final void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String title = getStringProvider().getString("st_email_dialog_success_title");
        builder.setTitle(title);
        String message = getStringProvider().getString("st_email_update_successful_text");
        builder.setMessage(message);
        builder.setPositiveButton(getStringProvider().getString("ok_title"), new ChangeEmailDialogListener(this, 1));
        builder.show();
    }

    /** Shows the failure dialog, under the name the merged callbacks use. */
    public final void onEmailChangeFailed() {
        showFailureDialog();
    }

    public final void showFailureDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String title = getStringProvider().getString("st_email_dialog_fail_title");
        builder.setTitle(title);
        String message = getStringProvider().getString("st_email_update_failure_text");
        builder.setMessage(message);
        builder.setPositiveButton(getStringProvider().getString("ok_title"), new ChangeEmailDialogListener(this, 0));
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String titleKey;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_email);
        // The launching intent must carry an extras bundle, since getExtras() is read directly.
        this.isEmailSet = getIntent().getExtras().getBoolean("extra_is_email_set", false);
        if (this.isEmailSet) {
            titleKey = "st_change_email_title";
        } else {
            titleKey = "st_set_email_title";
        }
        setupToolbar(R.id.toolbar_main_material_layout, getStringProvider().getString(titleKey));
        showBackArrow();
        View editEmailContainer = findViewById(R.id.activity_change_email_root);
        editEmailContainer.setOnFocusChangeListener(new FocusChangeListener2(this, 4));
        AppCompatButtonCustom appCompatButtonCustom = (AppCompatButtonCustom) findViewById(R.id.activity_change_email_button);
        this.submitButton = appCompatButtonCustom;
        appCompatButtonCustom.setOnClickListener(new DispatchingClickListener(this, 28));
        this.passwordInput = (TextInputEditText) findViewById(R.id.activity_change_email_password);
        ((TextInputLayout) findViewById(R.id.activity_change_email_input_layout)).setHint(getStringProvider().getString("st_email_hint_email"));
        ((TextView) findViewById(R.id.activity_change_email_descr)).setText(getStringProvider().getString(this.isEmailSet ? "st_change_email_descr" : "st_set_email_descr"));
        // Each text change passes TEXT_MAPPER, repeats are dropped, then DispatchingCallback maps
        // it and equal consecutive results are dropped again, so subscribers see only real
        // changes.
        this.passwordObservable = com.jakewharton.rxbinding3.widget.RxTextView.textChanges(this.passwordInput).map(MappingFunction.TEXT_MAPPER).distinctUntilChanged().map(new DispatchingCallback(this, 15)).distinctUntilChanged();
    }

    @Override
    public void onDestroy() {
        Disposable disposable = this.stopSubscription;
        if (disposable != null) {
            disposable.dispose();
            this.stopSubscription = null;
        }
        if (this.subscription != null) {
            this.subscription.dispose();
            this.subscription = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The same observable from onCreate is reused on every start; ChangeEmailUserListener
        // receives each value, with Rx's default error, completion and subscribe handlers.
        this.startSubscription = this.passwordObservable.subscribe(new ChangeEmailUserListener(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onStop() {
        Disposable disposable = this.startSubscription;
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                this.startSubscription.dispose();
                this.startSubscription = null;
            }
        }
        super.onStop();
    }
}
