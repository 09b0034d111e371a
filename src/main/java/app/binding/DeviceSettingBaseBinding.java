/*
 * Abstract binding for a device-setting row. It holds only the icon view and the DeviceSetting
 * shown by the row, which a subclass stores and uses when the icon is clicked.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.data.model.home.device.setting.DeviceSetting;

public abstract class DeviceSettingBaseBinding extends ViewDataBinding {
    public final AppCompatImageView icon;

    public DeviceSetting setting;
    public DeviceSettingBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
