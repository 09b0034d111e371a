/*
 * Abstract data-binding base for a device selection layout. It stores the device view, divider,
 * message input, status text, content group and arrow icon as final fields, exposes the input a
 * second time as editMessage, and leaves a LinkUpViewModel slot that a subclass fills through
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;
import com.solvedor.com.presentation.view.customview.UniversalDeviceView;

import app.tickets.LinkUpViewModel;

public abstract class DeviceSelectBinding extends ViewDataBinding {

  /**
   * Blank final assigned in the static block below, so it is always 0, the same value ZERO holds
   * as a compile-time constant.
   */
  public static final int NO_ID;

  // views
  public final UniversalDeviceView deviceView;
  public final View divider;
  public final AppCompatEditTextCustom inputField;
  public final TextViewCustom statusText;
  public final Group contentGroup;
  public final ImageView arrowIcon;
  /**
   * The message field under the name the new ticket screen uses; the same view as inputField.
   */
  public final AppCompatEditTextCustom editMessage;
  /**
   * The placeholder constant callers read as ZERO (the same value as NO_ID).
   */
  public static final int ZERO = 0;

  // variables
  public LinkUpViewModel viewModel;

  static {
    NO_ID = 0;
  }

  public DeviceSelectBinding(
      final Object bindingComponent,
      final View root,
      final int localFieldCount,
      final TextViewCustom descriptionText,
      final UniversalDeviceView deviceView,
      final View divider,
      final ImageView engineerIcon,
      final AppCompatEditTextCustom inputField,
      final TextViewCustom supportmessageText,
      final TextViewCustom statusText,
      final TextViewCustom titleText,
      final Group contentGroup,
      final ImageView arrowIcon
  ) {
    super(bindingComponent, root, localFieldCount);
    this.deviceView = deviceView;
    this.divider = divider;
    this.inputField = inputField;
    // Both fields hold one reference, so text set or read through editMessage is the same as
    // through inputField.
    this.editMessage = inputField;
    this.statusText = statusText;
    this.contentGroup = contentGroup;
    this.arrowIcon = arrowIcon;
  }

  public abstract void setViewModel(@Nullable final LinkUpViewModel viewModel);
}
