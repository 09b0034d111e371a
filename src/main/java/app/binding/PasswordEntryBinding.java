/*
 * Concrete binding for a password form driven by a SettingsViewModel. Three LiveData values flow
 * in: boolState2 picks the visible or hidden input type and the eye glyph, stringState fills the
 * password field, and boolState1 picks the checked or unchecked glyph. Typing flows back through
 * passwordWatcher into stringState. Three click callbacks share onItemClick by id to submit,
 * toggle visibility, or toggle the option and apply the password. Setters and field changes set
 * dirtyFlags bits and request a rebind, and executeBindings consumes those bits to update only the
 * affected views.
 */
package app.binding;

import android.os.SystemClock;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import adapters.TextBindingAdapters;
import app.base.ViewExtensionsKt;
import app.linkup.setup.LinkupPasswordStore;
import app.livedata.OneShotLiveData;
import app.ui.ThrottleState;
import linkup2.SettingsViewModel;
import ui.listener.ClickListener;

public class PasswordEntryBinding extends PasswordFormBinding implements ClickListener.ClickHandler {

  //-------------------------------------------------------------------------------- FIELDS

  @NonNull
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These views are mapped by id into slots 6 and 7 of the eight-slot array built by
    // mapBindings.
    sViewsWithIds.put(R.id.linearLayout4, 6);
    sViewsWithIds.put(R.id.pass_label, 7);
  }

  /**
   * Callback ids: submitButtonCallback uses 3, checkClickCallback 1 and submitClickCallback 2;
   * executeBindings attaches them to submitButton, eyeIcon and eyeContainer respectively.
   */
  public final View.OnClickListener submitButtonCallback;
  public final View.OnClickListener checkClickCallback;
  public final View.OnClickListener submitClickCallback;
  /**
   * Inverse binding for the password field: each text change reads the field and posts it into
   * viewModel.stringState, skipping the post when the view model or stringState is null.
   */
  public androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      //  inverse of passwordInput.getText()
      String passwordInputGetText = TextBindingAdapters.getText(passwordInput);

      SettingsViewModel viewModel = PasswordEntryBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = false;
      OneShotLiveData<String> viewModelStringState = null;

      // The flag is reused: first it says the view model exists, then that stringState exists too.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelStringState = viewModel.stringState;

        viewModelJavaLangObjectNull = (viewModelStringState) != (null);
      }
      if (viewModelJavaLangObjectNull) {
        viewModelStringState.postValue(passwordInputGetText);
      }
    }
  };
  /**
   * Bits: 0x1 boolState2, 0x2 stringState, 0x4 boolState1, 0x8 view model, 0x10 full refresh.
   */
  public long dirtyFlags = -1;

  //-------------------------------------------------------------------------------- CONSTRUCTORS

  public PasswordEntryBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private PasswordEntryBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Three local field slots, one per LiveData: slot 0 is boolState2, slot 1 stringState and slot
    // 2 boolState1.
    super(bindingComponent, root, 3,
        (ConstraintLayout) bindings[0],
        (FrameLayout) bindings[3],
        (AppCompatEditTextCustom) bindings[1],
        (TextView) bindings[4],
        (TextView) bindings[2],
        (LinearLayout) bindings[6],
        (AppCompatButtonCustom) bindings[5],
        (TextViewCustom) bindings[7]);
    rootLayout.setTag(null);
    eyeContainer.setTag(null);
    passwordInput.setTag(null);
    eyeIcon.setTag(null);
    checkIcon.setTag(null);
    submitButton.setTag(null);
    root.setTag(R.id.dataBinding, this);

    this.submitButtonCallback = new ClickListener(this, 3);
    this.checkClickCallback = new ClickListener(this, 1);
    this.submitClickCallback = new ClickListener(this, 2);

    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  //-------------------------------------------------------------------------------- SETTERS / GETTERS methods

  @Override
  public void setViewModel(@androidx.annotation.Nullable final SettingsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(35);
    requestRebind();
  }

  @Override
  public final void onItemClick(final int variableId, final View variable) {
    // The case is the id the ClickListener was created with: 3 submits, 1 toggles visibility, and
    // 2 toggles the option and applies the password.
    switch (variableId) {
      case 3: {
        SettingsViewModel viewModel = PasswordEntryBinding.this.viewModel;
        if (viewModel != null) {
          AppCompatEditText passwordInput = PasswordEntryBinding.this.passwordInput;
          if (passwordInput != null) {
            // read passwordInput.getText()
            passwordInput.getText();
            if (passwordInput.getText() != null) {
              passwordInput.getText().toString();
              String password = passwordInput.getText().toString();
              // An empty field posts TRUE to boolState3 and stops; otherwise FALSE is posted and
              // the submit goes through the throttle.
              if (password == null || password.length() == 0) {
                viewModel.boolState3.postValue(Boolean.TRUE);
              } else {
                viewModel.boolState3.postValue(Boolean.FALSE);
                LinkupPasswordStore passwordStore = viewModel.passwordStore;
                ThrottleState throttle = passwordStore.submitThrottle;
                // ignore repeated submits within the throttle interval
                if (SystemClock.elapsedRealtime() - throttle.lastRunAt > throttle.minIntervalMillis) {
                  // With minIntervalMillis 1000 and lastRunAt 5000, a submit at 5800 (gap 800) is
                  // dropped, while one at 6100 (gap 1100) records 6100 and hands the password to
                  // the consumer.
                  throttle.lastRunAt = SystemClock.elapsedRealtime();
                  throttle.consumer.accept(password);
                }
              }
            }
          }
        }
        break;
      }
      case 1: {
        SettingsViewModel viewModel = PasswordEntryBinding.this.viewModel;
        if (viewModel != null) {
          LinkupPasswordStore passwordStore = viewModel.passwordStore;
          // Flips the shown state by writing the inverse of isPasswordShown into the flags, then
          // posts the new state to boolState2, which executeBindings turns into the input type and
          // the eye glyph.
          passwordStore.flags.set(-2147483633, !passwordStore.isPasswordShown());
          viewModel.boolState2.postValue(viewModel.passwordStore.isPasswordShown());
        }
        break;
      }
      case 2: {
        SettingsViewModel viewModel = PasswordEntryBinding.this.viewModel;
        if (viewModel != null) {
          LinkupPasswordStore passwordStore = viewModel.passwordStore;
          String stringStateValue = viewModel.stringState.getValue();
          // A null stringState value is treated as an empty password.
          String password = stringStateValue == null ? "" : stringStateValue;
          // The option flag is flipped before applyPassword is called, and the resulting
          // isOptionChecked is then posted to boolState1 for the check glyph.
          passwordStore.flags.set(-2147483634, !passwordStore.isOptionChecked());
          passwordStore.applyPassword(password);
          viewModel.boolState1.postValue(viewModel.passwordStore.isOptionChecked());
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SettingsViewModel viewModel = this.viewModel;
    boolean booleanStateValue = false;
    LiveData<Boolean> viewModelBoolState2 = null;
    java.lang.String eyeIconText = null;
    java.lang.String stringStateValue = null;
    LiveData<Boolean> viewModelBoolState1 = null;
    java.lang.String checkIconText = null;
    LiveData<String> viewModelStringState = null;
    boolean checkIconBooleanStateValue = false;

    // 0x1f is any bit. Each block below uses a mask of its own LiveData bit plus the view-model
    // and full-refresh bits, for example 0x19 = 0x10 | 0x8 | 0x1 for boolState2.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.boolState2
          viewModelBoolState2 = viewModel.boolState2;
        }
        // Re-registering slot 0 follows the current view model's boolState2 and drops any observer
        // on a previous one.
        updateLiveDataRegistration(0, viewModelBoolState2);


        // read viewModel.boolState2.getValue()
        booleanStateValue = ViewDataBinding.safeUnbox(
            viewModelBoolState2 != null ? viewModelBoolState2.getValue() : null);
        if ((dirtyFlags & 0x19L) != 0) {
          if (booleanStateValue) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }


        // read (viewModel.boolState2.getValue()) ? @string/font_icon_code_eye_visible : @string/font_icon_code_eye_invisible
        eyeIconText = eyeIcon.getResources().getString((booleanStateValue)
            ? R.string.font_icon_code_eye_visible : R.string.font_icon_code_eye_invisible);
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          // read viewModel.stringState
          viewModelStringState = viewModel.stringState;
        }
        updateLiveDataRegistration(1, viewModelStringState);


        if (viewModelStringState != null) {
          // read viewModel.stringState.getValue()
          stringStateValue = viewModelStringState.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          // read viewModel.boolState1
          viewModelBoolState1 = viewModel.boolState1;
        }
        updateLiveDataRegistration(2, viewModelBoolState1);


        // read viewModel.boolState1.getValue()
        checkIconBooleanStateValue = ViewDataBinding.safeUnbox(
            viewModelBoolState1 != null ? viewModelBoolState1.getValue() : null);
        if ((dirtyFlags & 0x1cL) != 0) {
          if (checkIconBooleanStateValue) {
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x20L;
          }
        }


        // read (viewModel.boolState1.getValue()) ? @string/material_font_icon_checked : @string/material_font_icon_unchecked
        checkIconText = ((checkIconBooleanStateValue) ? (checkIcon.getResources().getString(R.string.material_font_icon_checked)) : (checkIcon.getResources().getString(R.string.material_font_icon_unchecked)));
      }
    }
    // The listeners and the text watcher do not depend on the view model, so they are attached
    // only on a full refresh.
    if ((dirtyFlags & 0x10L) != 0) {
      ViewExtensionsKt.setDebouncedClickListener(this.eyeContainer, submitClickCallback);
      TextBindingAdapters.setTextWatcher(this.passwordInput, null, null, null, passwordWatcher);
      ViewExtensionsKt.setDebouncedClickListener(this.eyeIcon, checkClickCallback);
      ViewExtensionsKt.setDebouncedClickListener(this.submitButton, submitButtonCallback);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // Runs when stringState, the view model or everything is dirty, pushing the stored password
      // into the field.
      TextBindingAdapters.setText(this.passwordInput, stringStateValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // visible password (145) or hidden password (129), keeping the cursor at the end
      passwordInput.setInputType((booleanStateValue) ? 145 : 129);
      Editable text = passwordInput.getText();
      passwordInput.setSelection((text == null) ? 0 : text.length());
      TextBindingAdapters.setText(this.eyeIcon, eyeIconText);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextBindingAdapters.setText(this.checkIcon, checkIconText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces pending bits with 0x10, which also re-reads all three LiveData through the
      // combined masks.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only id 35, the id setViewModel notifies, is accepted; any other id returns false.
    if (35 == variableId) {
      setViewModel((SettingsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // The slot numbers match the updateLiveDataRegistration indices in executeBindings, and each
    // handler sets that LiveData's dirty bit when fieldId is 0.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelBoolState2((OneShotLiveData) object, fieldId);
      case 1:
        return onChangeViewModelStringState((OneShotLiveData) object, fieldId);
      case 2:
        return onChangeViewModelBoolState1((OneShotLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelBoolState2(
      final OneShotLiveData viewModelBoolState2, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Sets bit 0x1 so the next executeBindings refreshes the input type, the cursor position
        // and the eye glyph.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelStringState(
      final OneShotLiveData viewModelStringState, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelBoolState1(
      final OneShotLiveData viewModelBoolState1, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
}
