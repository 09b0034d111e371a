/*
 * Abstract data binding for a password screen that keeps its layout's views as final fields, along
 * with the bound PasswordViewModel. Three edit texts and the linear layout are each stored twice,
 * under two field names that point to the same objects. ViewDataBinding's binding callbacks
 * forward to abstract short-named methods that a subclass implements. In the other direction, t, f
 * and x give that subclass a path back to the base's protected requestRebind,
 * notifyPropertyChanged and updateLiveDataRegistration.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import account.PasswordViewModel;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding
  {

   public final TextInputLayout inputLayout;

   public final TextViewCustom errorText;

   public final AppCompatButtonCustom submitButton;

   public final AppCompatEditTextCustom currentPasswordField;

   public final AppCompatEditTextCustom newPasswordField;

   public final AppCompatEditTextCustom confirmPasswordField;

   public final LinearLayout formContainer;

   /**
    * The same views under the names the change password screen and its observers use; set in the
    * constructor together with the fields above.
    */
   public final AppCompatEditTextCustom etCurrentPassword;

   public final AppCompatEditTextCustom etNewPassword;

   public final AppCompatEditTextCustom etConfirmPassword;

   public final LinearLayout rootContainer;

   /**
    * Not final: setViewModel replaces it, and each binding pass reads it again.
    */
   public PasswordViewModel viewModel;

   /**
    * Fields are filled by argument position, not by parameter name. The second TextInputLayout
    * becomes inputLayout, the TextViewCustom becomes errorText and the button becomes
    * submitButton. The three edit texts, in order, become the current, new and confirm fields.
    */
   public ActivityChangePasswordBinding (Object t, View f, int localfragmenttransaction, TextInputLayout confirmPasswordInputLayout, TextInputLayout confirmPasswordLayout, TextInputLayout inputLayout2, TextViewCustom textInputLayout, AppCompatButtonCustom inputLayout, AppCompatEditTextCustom textViewCustom, AppCompatEditTextCustom tVCVisibility, AppCompatEditTextCustom theme, LinearLayout llSubmitAppCompat)
    {
    // The third argument is the number of observable slots the subclass tracks through
    // onFieldChange and updateLiveDataRegistration.
    super(t, f, localfragmenttransaction);
    this.inputLayout = confirmPasswordLayout;
    this.errorText = textInputLayout;
    this.submitButton = inputLayout;
    this.currentPasswordField = textViewCustom;
    this.newPasswordField = tVCVisibility;
    this.confirmPasswordField = theme;
    this.formContainer = llSubmitAppCompat;
    this.etCurrentPassword = textViewCustom;
    this.etNewPassword = tVCVisibility;
    this.etConfirmPassword = theme;
    this.rootContainer = llSubmitAppCompat;
  }

    public abstract void setViewModel(PasswordViewModel viewModel);

    /*
     * The generated subclass uses the short names of ViewDataBinding's members: h executeBindings,
     * k hasPendingBindings, m invalidateAll, w setVariable, q onFieldChange, t requestRebind,
     * f notifyPropertyChanged, x updateLiveDataRegistration. Each real member forwards to its
     * short name, and each short call forwards to the real member.
     */
    @Override
    protected void executeBindings() {
        h();
    }

    @Override
    public boolean hasPendingBindings() {
        return k();
    }

    @Override
    public void invalidateAll() {
        m();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return w(variableId, variable);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return q(localFieldId, object, fieldId);
    }

    public abstract void h();

    public abstract boolean k();

    public abstract void m();

    public abstract boolean w(int variableId, Object variable);

    public abstract boolean q(int localFieldId, Object object, int fieldId);

    /**
     * requestRebind schedules executeBindings, and so h, for a later frame instead of running it
     * at once.
     */
    protected void t() {
        requestRebind();
    }

    protected void f(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /**
     * Ties the LiveData to slot localFieldId and drops whatever that slot observed before, so its
     * changes reach onFieldChange and then q. A null observable only clears the slot.
     */
    protected boolean x(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }
  }
