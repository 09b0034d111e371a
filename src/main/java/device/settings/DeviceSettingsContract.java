/*
 * Contract a device settings screen is read through: its name, title and icon, its settings and
 * lookups by type, its properties, setting a value, and registering a click listener. Because it
 * extends the click listener interface, implementations also receive setting clicks.
 */
package device.settings;

import com.solvedor.com.data.model.home.device.DeviceProperty;
import com.solvedor.com.data.model.home.device.setting.DeviceSetting;

import java.util.List;

/**
 * Contract to define Device Settings implementations.
 */
public interface DeviceSettingsContract extends DeviceSetting.OnDeviceSettingClickListener {

    String getName();

    /** The title of the device settings screen: the device's name. */
    default String getTitle() {
        return getName();
    }

    int getIconRes();

    List<DeviceSetting> getSettings();

    List<DeviceSetting> getSettingsByTypes(@DeviceSetting.DeviceSettingType int[] types);

    List<DeviceProperty> getProperties();

    DeviceSetting getSetting(@DeviceSetting.DeviceSettingType int type);

    <T> void setSettingValue(@DeviceSetting.DeviceSettingType int type, T value);

    void setClickListener(DeviceSetting.OnDeviceSettingClickListener listener);
}
