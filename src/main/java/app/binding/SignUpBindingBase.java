/*
 * Holds the sign-up screen's views and its AuthViewModel for a concrete binding, which finds the
 * views, passes them in and implements setViewModel. The constructor keeps some of the views it
 * receives as final fields. It exposes three of them a second time as etFirstName, etLastName and
 * cbTerms, so code using either name reaches the same view objects. requestRebuild gives
 * subclasses one name to call when a rebind must be scheduled.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import auth.AuthViewModel;

public abstract class SignUpBindingBase extends ViewDataBinding {
  public static final int UNSET = 0;

  public final SwitchCompat switchNeedAssistance;

  public final AppCompatButtonCustom buttonSubmit;

  public final AppCompatCheckBox checkTerms;

  public final AppCompatEditTextCustom editEmail;

  public final AppCompatEditTextCustom editFirstName;

  public final AppCompatEditTextCustom editLastName;

  public final AppCompatImageView imageHeader;

  public final AppCompatTextView textTitle;

  public final TextViewCustom textTerms;

  public final AppCompatTextView textHelp;

  public final AppCompatTextView textEmailDescr;

  public final TextViewCustom textFooter;

  public final View viewDivider;

  /**
   * Set by the subclass's setViewModel. SignUpBinding reads it in executeBindings, onItemClick and
   * the inverse text listeners, and each of these treats null as nothing to do.
   */
  public AuthViewModel mViewModel;

  public SignUpBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchNeedAssistance, AppCompatButtonCustom buttonSubmit, AppCompatCheckBox checkTerms,
      ConstraintLayout constrainDataFields, AppCompatEditTextCustom editEmail,
      AppCompatEditTextCustom editFirstName, AppCompatEditTextCustom editLastName, View filter,
      AppCompatImageView imageHeader, TextViewCustom placeholder,
      TextInputLayout tilEmail, TextInputLayout tilFirstName, TextInputLayout tilLastName,
      TextViewCustom tvEmailDescr, AppCompatTextView textTitle, TextViewCustom textTerms,
      TextViewCustom tvHelpDescr, AppCompatTextView textHelp, AppCompatTextView textEmailDescr,
      TextViewCustom tvTermsDescr, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchNeedAssistance = switchNeedAssistance;
    this.buttonSubmit = buttonSubmit;
    this.checkTerms = checkTerms;
    this.editEmail = editEmail;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.imageHeader = imageHeader;
    this.textTitle = textTitle;
    this.textTerms = textTerms;
    this.textHelp = textHelp;
    this.textEmailDescr = textEmailDescr;
    // textFooter holds the view passed as tvTermsDescr, not the one passed as textTerms.
    this.textFooter = tvTermsDescr;
    this.viewDivider = viewDivider;
    // These aliases take the same parameters as editFirstName, editLastName and checkTerms, so
    // each pair refers to one view.
    this.etFirstName = editFirstName;
    this.etLastName = editLastName;
    this.cbTerms = checkTerms;
  }

  /** The same views under the names the user-data screen uses. */
  public final AppCompatEditTextCustom etFirstName;
  public final AppCompatEditTextCustom etLastName;
  public final AppCompatCheckBox cbTerms;

  /**
   * SignUpBinding implements this by storing the model, setting bit 0x2, notifying property 34 and
   * requesting a rebind.
   */
  public abstract void setViewModel(AuthViewModel viewModel);

  /** Schedules a rebind (requestRebind); the name the generated subclass calls. */
  protected void requestRebuild() {
    requestRebind();
  }
}
