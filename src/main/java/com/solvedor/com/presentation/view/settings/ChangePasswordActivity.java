/*
 * Change-password form driven by a PasswordViewModel fetched from Koin with the
 * extra_is_password_set flag as its parameter. onCreate binds the layout, hands the model to the
 * binding, pairs the model's inputs, per-field states, error event, submit flag and close event
 * with observers, and subscribes on the main thread to its failed requests. applyFieldState turns
 * an integer field state into a check-mark toggle, a cleared field or an error message. The toggle
 * of each TextInputLayout is tracked by layout id in toggleVisibleState and savedToggleDrawables,
 * so the field's original toggle drawable can be restored and tinted when it leaves the check-mark
 * state. Focus listeners on the three password fields exist only between onStart and onStop.
 */
package com.solvedor.com.presentation.view.settings;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import account.PasswordViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.base.BaseActivity;
import app.binding.ActivityChangePasswordBinding;
import app.listeners.EditorActionListener;
import app.settings.account.ChangePasswordConfirmObserver;
import app.settings.account.ChangePasswordCurrentObserver;
import app.settings.account.ChangePasswordErrorObserver;
import app.settings.account.ChangePasswordFocusListener;
import app.settings.account.ChangePasswordPhoneFocusListener;
import app.ui2.FocusChangeListener;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.google.android.material.textfield.TextInputLayout;
import com.solvedor.com.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.content.res.AppCompatResources;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class ChangePasswordActivity extends BaseActivity {
    // Read by the shared listeners before they use the activity; it carries no state.
    public static final int NO_VALUE = 0;
    /**
     * Set in onCreate; later reads throw UninitializedPropertyAccessException if it is still null.
     */
    public ActivityChangePasswordBinding binding;
    /**
     * Error and normal toggle tints, loaded from color resources in onCreate; tintToggle skips
     * recolouring while a tint is null.
     */
    public ColorStateList errorTint;
    public ColorStateList normalTint;
    public PasswordViewModel viewModel;
    // The listeners' name for viewModel; set together with it in onCreate.
    public PasswordViewModel changePasswordVM;
    /**
     * Check mark put in as a field's toggle when applyFieldState gets state -1.
     */
    public Drawable toggleDrawable;
    /**
     * Per TextInputLayout id: true while the check mark replaces the field's own toggle; ids never
     * set read as false.
     */
    public final SparseBooleanArray toggleVisibleState = new SparseBooleanArray(1);
    /**
     * Per layout id: a mutable copy of the field's own toggle drawable, saved when the check mark
     * first goes in, so tintToggle can put the original back.
     */
    public final SparseArray<Drawable> savedToggleDrawables = new SparseArray<>(1);
    /**
     * These three messages are read during construction, before onCreate, through
     * getStringProvider().
     */
    public final String wrongPasswordError = getStringProvider().getString("st_password_error_wrong");
    public final String mismatchError = getStringProvider().getString("st_password_error_match");
    public final String shortPasswordError = getStringProvider().getString("st_password_error_short");

    /**
     * Marks the TextInputLayout around eip with the message, the error hint style and the error
     * tint. Does nothing when eip is null, no ancestor is a TextInputLayout, or the message is
     * null or empty.
     */
    public final void showError(View eip, String message) {
        TextInputLayout til;
        if (eip != null && (til = findInputLayout(eip.getParent())) != null && !TextUtils.isEmpty(message)) {
            til.setError(message);
            til.setHintTextAppearance(R.style.TextAppearance_Hint_Error);
            tintToggle(til, this.errorTint);
        }
    }

    /**
     * Climbs the parent chain one step per call and returns the nearest TextInputLayout ancestor,
     * or null once the chain ends.
     */
    public final TextInputLayout findInputLayout(ViewParent availableParent) {
        if (availableParent == null) {
            return null;
        }
        if (availableParent instanceof TextInputLayout) {
            return (TextInputLayout) availableParent;
        }
        return findInputLayout(availableParent.getParent());
    }

    /**
     * State -1 shows the check mark; 0 and 4 clear the error and restore the normal tint; 1 shows
     * the short-password error, 2 the mismatch error, 3 the wrong-password error. Null or any
     * other value leaves the field unchanged. For example, state 2 on the confirm field puts the
     * match error under it.
     */
    public final void applyFieldState(EditText eip, Integer state) {
        if (state != null) {
            int intValue = state.intValue();
            if (intValue == -1) {
                setToggleVisible(eip, true);
            } else if (intValue == 0 || intValue == 4) {
                setToggleVisible(eip, false);
            } else if (intValue == 1) {
                showError(eip, this.shortPasswordError);
            } else if (intValue == 2) {
                showError(eip, this.mismatchError);
            } else if (intValue == 3) {
                showError(eip, this.wrongPasswordError);
            }
        }
    }

    /**
     * The field observers' name for applyFieldState.
     */
    public final void showFieldError(EditText eip, Integer state) {
        applyFieldState(eip, state);
    }

    /**
     * First clears the error and resets the hint style in every case. With isVisible it saves the
     * current toggle drawable once per layout id, swaps in the check mark and records the id as
     * visible; repeated calls keep the first saved copy and skip the swap. Without isVisible it
     * calls tintToggle with the normal tint, which also restores the saved drawable.
     */
    public final void setToggleVisible(View eip, boolean isVisible) {
        TextInputLayout til;
        if (eip != null && (til = findInputLayout(eip.getParent())) != null) {
            til.setError((CharSequence) null);
            til.setHintTextAppearance(R.style.TextAppearance_Hint);
            if (isVisible) {
                int id = til.getId();
                if (!this.toggleVisibleState.get(id)) {
                    Drawable current = til.getPasswordVisibilityToggleDrawable();
                    // A drawable with no constant state cannot be copied, so no copy is saved;
                    // tintToggle then finds null for this id and leaves the toggle as it is.
                    if (!(current == null || current.getConstantState() == null)) {
                        SparseArray<Drawable> sparseArray = this.savedToggleDrawables;
                        Drawable.ConstantState constantState = current.getConstantState();
                        Intrinsics.checkNotNull(constantState);
                        // mutate() keeps later setTintList calls on the copy from changing other
                        // drawables that share its state.
                        sparseArray.put(id, constantState.newDrawable().mutate());
                    }
                    til.setPasswordVisibilityToggleDrawable(this.toggleDrawable);
                }
                this.toggleVisibleState.put(id, true);
                return;
            }
            tintToggle(til, this.normalTint);
        }
    }

    /**
     * While the check mark is shown it takes the saved original, otherwise the layout's current
     * toggle, and tints and reinstalls it only when both tint and drawable are non-null. The id is
     * marked not visible in every case, so the next -1 state saves the toggle again before
     * swapping.
     */
    public final void tintToggle(TextInputLayout inputLayout, ColorStateList tint) {
        Drawable toggle;
        int id = inputLayout.getId();
        if (this.toggleVisibleState.get(id)) {
            toggle = this.savedToggleDrawables.get(id);
        } else {
            toggle = inputLayout.getPasswordVisibilityToggleDrawable();
        }
        if (!(tint == null || toggle == null)) {
            toggle.setTintList(tint);
            toggle.invalidateSelf();
            inputLayout.setPasswordVisibilityToggleDrawable(toggle);
        }
        this.toggleVisibleState.put(id, false);
    }

    /**
     * Shows each failed server request of the view model as an error, on the main thread.
     */
    public final io.reactivex.disposables.Disposable observeRequestState(io.reactivex.Observable<Throwable> requestErrors) {
        return requestErrors.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::showError);
    }

    /**
     * The null checks after each read of viewModel or binding throw
     * UninitializedPropertyAccessException, naming changePasswordVM or binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.l\u2026activity_change_password)");
        ActivityChangePasswordBinding activityChangePasswordBinding = (ActivityChangePasswordBinding) viewDataBinding;
        this.binding = activityChangePasswordBinding;
        activityChangePasswordBinding.setLifecycleOwner(this);
        setupToolbar(R.id.toolbar_main_material_layout, null);
        BaseActivity.setBackArrowVisibleDefault(this, false, 1, null);

        // Supplies the "is password set" extra as the view model's injection parameter.
        final class IsPasswordSetProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Object[] objArr = new Object[1];
                Intent intent = ChangePasswordActivity.this.getIntent();
                Boolean isPasswordSet = null;
                if (intent != null) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        isPasswordSet = extras.getBoolean("extra_is_password_set", true);
                    }
                }
                objArr[0] = isPasswordSet;
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(objArr);
            }

            public IsPasswordSetProvider() {
                super(0);
            }
        }
        IsPasswordSetProvider isPasswordSet = new IsPasswordSetProvider();
        // Looked up in the root Koin scope with no qualifier, using isPasswordSet as the parameter
        // source.
        PasswordViewModel passwordViewModel = (PasswordViewModel) ComponentCallbackExtKt.getKoin(this).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PasswordViewModel.class), null, isPasswordSet);
        this.viewModel = passwordViewModel;
        // Both fields refer to the same model, so code using either name sees the same state.
        this.changePasswordVM = passwordViewModel;
        if (passwordViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("changePasswordVM");
            throw null;
        }
        // Each of the model's four input fields is passed to j with this activity and the model's
        // own matching observer; the state, error, submit and close fields below get activity-side
        // observers instead.
        passwordViewModel.currentPasswordInput.j(this, passwordViewModel.currentPasswordInputObserver);
        passwordViewModel.newPasswordInput.j(this, passwordViewModel.newPasswordInputObserver);
        passwordViewModel.confirmPasswordInput.j(this, passwordViewModel.confirmPasswordInputObserver);
        passwordViewModel.formInput.j(this, passwordViewModel.formInputObserver);
        PasswordViewModel viewModel1 = this.viewModel;
        if (viewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("changePasswordVM");
            throw null;
        }
        ChangePasswordErrorObserver errorObserver = new ChangePasswordErrorObserver(this, 0);
        viewModel1.errorEvent.j(this, errorObserver);
        PasswordViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("changePasswordVM");
            throw null;
        }
        ChangePasswordCurrentObserver currentObserver = new ChangePasswordCurrentObserver(this, 0);
        viewModel2.currentPasswordState.j(this, currentObserver);
        PasswordViewModel viewModel3 = this.viewModel;
        if (viewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("changePasswordVM");
            throw null;
        }
        ChangePasswordConfirmObserver confirmObserver = new ChangePasswordConfirmObserver(this, 0);
        viewModel3.newPasswordState.j(this, confirmObserver);
        PasswordViewModel viewModel4 = this.viewModel;
        if (viewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("changePasswordVM");
            throw null;
        }
        ChangePasswordErrorObserver errorObserver1 = new ChangePasswordErrorObserver(this, 1);
        viewModel4.confirmPasswordState.j(this, errorObserver1);
        PasswordViewModel viewModel5 = this.viewModel;
        if (viewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("changePasswordVM");
            throw null;
        }
        ChangePasswordCurrentObserver currentObserver1 = new ChangePasswordCurrentObserver(this, 1);
        viewModel5.submitEnabled.j(this, currentObserver1);
        PasswordViewModel viewModel6 = this.viewModel;
        if (viewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("changePasswordVM");
            throw null;
        }
        ChangePasswordConfirmObserver confirmObserver1 = new ChangePasswordConfirmObserver(this, 1);
        viewModel6.closeScreen.j(this, confirmObserver1);
        ActivityChangePasswordBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PasswordViewModel viewModel7 = this.viewModel;
        if (viewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("changePasswordVM");
            throw null;
        }
        binding1.setViewModel(viewModel7);
        PasswordViewModel viewModel8 = this.viewModel;
        if (viewModel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("changePasswordVM");
            throw null;
        }
        // The request-error subscription is handed to addDisposable rather than kept in a field.
        addDisposable(observeRequestState(viewModel8.requestState));
        ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
        this.errorTint = getColorStateList(R.color.toggle_password_error);
        this.normalTint = getColorStateList(R.color.toggle_password_normal);
        ActivityChangePasswordBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.currentPasswordField.setOnEditorActionListener(new EditorActionListener(this, 1));
        this.toggleDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_password_check_mark_24dp);
        ActivityChangePasswordBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.rootContainer.setOnFocusChangeListener(new ChangePasswordFocusListener(this, 0));
    }

    /**
     * Attaches focus listeners to the new, confirm and current fields; onStop removes them in the
     * same order, so they exist only while the activity is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        ActivityChangePasswordBinding activityChangePasswordBinding = this.binding;
        if (activityChangePasswordBinding != null) {
            activityChangePasswordBinding.newPasswordField.setOnFocusChangeListener(new FocusChangeListener(this, 2));
            ActivityChangePasswordBinding activityChangePasswordBinding2 = this.binding;
            if (activityChangePasswordBinding2 != null) {
                activityChangePasswordBinding2.confirmPasswordField.setOnFocusChangeListener(new ChangePasswordPhoneFocusListener(this, 0));
                ActivityChangePasswordBinding activityChangePasswordBinding3 = this.binding;
                if (activityChangePasswordBinding3 != null) {
                    activityChangePasswordBinding3.currentPasswordField.setOnFocusChangeListener(new ChangePasswordFocusListener(this, 1));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Sets the three focus listeners back to null; a null binding throws
     * UninitializedPropertyAccessException.
     */
    @Override
    public void onStop() {
        super.onStop();
        ActivityChangePasswordBinding activityChangePasswordBinding = this.binding;
        if (activityChangePasswordBinding != null) {
            activityChangePasswordBinding.newPasswordField.setOnFocusChangeListener((View.OnFocusChangeListener) null);
            ActivityChangePasswordBinding activityChangePasswordBinding2 = this.binding;
            if (activityChangePasswordBinding2 != null) {
                activityChangePasswordBinding2.confirmPasswordField.setOnFocusChangeListener((View.OnFocusChangeListener) null);
                ActivityChangePasswordBinding activityChangePasswordBinding3 = this.binding;
                if (activityChangePasswordBinding3 != null) {
                    activityChangePasswordBinding3.currentPasswordField.setOnFocusChangeListener((View.OnFocusChangeListener) null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
