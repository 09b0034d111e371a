/*
 * Abstract data-binding base for the password form. It keeps the root layout, eye container,
 * password input, check and eye icons and submit button as final fields, and leaves a
 * SettingsViewModel slot that PasswordEntryBinding fills through setViewModel. The constructor's
 * parameter order differs from the field order, so subclasses pass views in parameter order:
 * passwordInput comes before checkIcon and eyeIcon.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import linkup2.SettingsViewModel;

public abstract class PasswordFormBinding extends ViewDataBinding {

  //-------------------------------------------------------------------------------- FIELDS

  public static final int NO_ID;

  public final ConstraintLayout rootLayout;
  public final FrameLayout eyeContainer;
  public final TextView checkIcon;
  public final AppCompatEditTextCustom passwordInput;
  public final TextView eyeIcon;
  public final AppCompatButtonCustom submitButton;

  // variables
  public SettingsViewModel viewModel;

  static {
    // NO_ID is a blank final fixed at 0 during class initialisation.
    NO_ID = 0;
  }

  //-------------------------------------------------------------------------------- CONSTRUCTORS

  public PasswordFormBinding(
      final Object bindingComponent,
      final View root,
      final int localFieldCount,
      final ConstraintLayout rootLayout,
      final FrameLayout eyeContainer,
      final AppCompatEditTextCustom passwordInput,
      final TextView checkIcon,
      final TextView eyeIcon,
      final LinearLayout unusedAutoReloginLayout,
      final AppCompatButtonCustom submitButton,
      TextViewCustom unusedPassLabel
  ) {
    // localFieldCount sizes the base class's observer slots; PasswordEntryBinding passes 3, one
    // for each LiveData it registers.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.eyeContainer = eyeContainer;
    this.passwordInput = passwordInput;
    this.checkIcon = checkIcon;
    this.eyeIcon = eyeIcon;
    this.submitButton = submitButton;
  }

  //-------------------------------------------------------------------------------- SETTERS / GETTERS methods

  public abstract void setViewModel(@androidx.annotation.Nullable final SettingsViewModel viewModel);


}
