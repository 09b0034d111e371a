package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import account.PasswordViewModel;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

/**
 * Shared base for the change password screen. ActivityChangePasswordBindingImpl supplies the
 * binding logic.
 */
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

   public PasswordViewModel viewModel;

   /**
    * Of the three TextInputLayout arguments only the second, confirmPasswordLayout, is kept. The
    * names of the later arguments do not match the fields they fill.
    */
   public ActivityChangePasswordBinding (Object t, View f, int localfragmenttransaction, TextInputLayout confirmPasswordInputLayout, TextInputLayout confirmPasswordLayout, TextInputLayout inputLayout2, TextViewCustom textInputLayout, AppCompatButtonCustom inputLayout, AppCompatEditTextCustom textViewCustom, AppCompatEditTextCustom tVCVisibility, AppCompatEditTextCustom theme, LinearLayout llSubmitAppCompat)
    {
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

    /**
     * The implementation stores the model and sets its dirty bit before rebinding.
     */
    public abstract void setViewModel(PasswordViewModel viewModel);
  }
