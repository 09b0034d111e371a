package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.data.model.home.device.setting.DeviceSetting;

/**
 * Keeps the frame container and its value text. mSetting starts null here until something assigns
 * it.
 */
public abstract class DeviceSettingFrameBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final AppCompatTextView textValue;

  public DeviceSetting mSetting;

  // The setting variable as ViewGatewaySettingConnectionTypeBindingImpl binds it.
  public DeviceSetting setting;

  /** The switch frame of the setting (the container). */
  public View toggleView;

  /** The text that shows the setting's state (textValue). */
  public AppCompatTextView statusView;

  public DeviceSettingFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatTextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textValue = textValue;
    this.toggleView = container;
    this.statusView = textValue;
  }
}
