/*
 * Base that holds the single image view a setting icon binding updates and the DeviceSetting
 * (mSetting) that DevicePowerIconBinding stores in setVariable and reads when binding and on
 * click.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.data.model.home.device.setting.DeviceSetting;

public abstract class DeviceSettingIconBindingBase extends ViewDataBinding {
  public final AppCompatImageView icon;

  public DeviceSetting mSetting;

  public DeviceSettingIconBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }
}
