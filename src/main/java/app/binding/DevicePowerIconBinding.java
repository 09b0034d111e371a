/*
 * Shows a device setting's on/off state as a power icon and passes taps on the icon to the
 * setting. Dirty bits record why a rebind is due: 0x1 when the observed setting.value field
 * changes, 0x2 when setVariable stores a new setting, and 0x4 on construction or invalidateAll.
 * Whenever any of the three is set, executeBindings re-reads the value and picks the on or off
 * drawable. It attaches the click listener only for 0x4.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.device.setting.DeviceSetting;

import ui.listener.ClickListener;
import app.base.ViewExtensionsKt;

public class DevicePowerIconBinding extends DeviceSettingIconBindingBase implements ClickListener.ClickHandler {
  public long dirtyFlags = -1;

  public final View.OnClickListener clickListener;

  public DevicePowerIconBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1, (AppCompatImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.icon.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // onItemClick does not read the position it receives, because the icon is the only click
    // target here.
    this.clickListener = new ClickListener(this, 1);
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebuild();
  }

  @Override
  public final void onItemClick(int position, View view) {
    final DeviceSetting theSetting = mSetting;
    if ((theSetting) != null) {
      theSetting.onClick();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The bits are read and cleared together under the lock, so a field change that arrives
      // during the pass sets new bits instead of being wiped unseen.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final DeviceSetting setting = this.mSetting;
    long settingDirty = dirtyFlags & 0x7L;
    Drawable drawable = null;
    Object value = null;
    if (settingDirty != 0) {
      ObservableField<java.lang.Boolean> settingValue;
      if (setting != null) {
        settingValue = setting.getValue();
      } else {
        settingValue = null;
      }
      // Moves observation at local field 0 to the current setting's value field, or drops it when
      // there is no setting, so onFieldChange hears only from the bound setting.
      updateRegistration(0, settingValue);
      if (settingValue != null) {
        value = settingValue.get();
      }
      boolean valueGet = (java.lang.Boolean) value;
      if (settingDirty != 0) {
        dirtyFlags |= valueGet ? 0x10L : 0x8L;
      }
      Context context;
      int drawableId;
      // Example: after setVariable(30, s) with s.value holding true, the flags are 0x2, so this
      // branch loads ic_smart_device_power_on. The 0x4 branch below is skipped, which leaves the
      // existing click listener in place.
      if (valueGet) {
        context = icon.getContext();
        drawableId = R.drawable.ic_smart_device_power_on;
      } else {
        context = icon.getContext();
        drawableId = R.drawable.ic_smart_device_power_off;
      }
      drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
      value = drawable;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      extensions.GeneralExtensions.setOnClick(this.icon, clickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.icon.setImageDrawable(drawable);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebuild();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSettingValue((ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  /**
   * fieldId 0 means the whole field changed. Returning true lets the data-binding runtime schedule
   * the rebind that picks up bit 0x1.
   */
  private boolean onChangeSettingValue(ObservableField<java.lang.Boolean> settingValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // 30 is the variable id for the setting. Any other id is refused with false and leaves the
    // state as it was.
    if (30 == variableId) {
      this.mSetting = (DeviceSetting) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(30);
      requestRebuild();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /** Schedules executeBindings, as the generated bindings' requestRebind does. */
  protected final void requestRebuild() {
    requestRebind();
  }
}
