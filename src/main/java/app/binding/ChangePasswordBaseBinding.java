/*
 * Holds the views of a change-password form: the save button, the new-password field and the
 * confirmation field. Each view is reachable under two names (saveButton and btnSave, and so on).
 * The two TextInputLayout arguments are accepted but not stored in any field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;

public abstract class ChangePasswordBaseBinding extends ViewDataBinding {
    public final AppCompatButtonCustom saveButton;
    public final AppCompatEditTextCustom confirmPassword;
    public final AppCompatEditTextCustom password;

    /**
     * The argument order is save button, confirm field, password field, then the confirm and
     * password layouts. Swapping the two edit-text arguments would bind both names of each field
     * to the wrong view.
     */
    public ChangePasswordBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final AppCompatButtonCustom saveButton, final AppCompatEditTextCustom confirmPassword, final AppCompatEditTextCustom password, final TextInputLayout confirmPasswordLayout, final TextInputLayout passwordLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.confirmPassword = confirmPassword;
        this.password = password;
        // The second set of names is assigned from the same arguments and is final, so both names
        // always refer to the same view instance.
        this.btnSave = saveButton;
        this.etConfirmPassword = confirmPassword;
        this.etPassword = password;
    }

    /** The same views under the names the sign-in screens use. */
    public final AppCompatButtonCustom btnSave;
    public final AppCompatEditTextCustom etConfirmPassword;
    public final AppCompatEditTextCustom etPassword;
}
