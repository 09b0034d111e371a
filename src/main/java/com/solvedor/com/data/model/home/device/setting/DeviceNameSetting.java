/*
 * Presents a device's current name as a string setting with the name layout and no title or
 * subtitle; clicks report type NAME with the name.
 */
package com.solvedor.com.data.model.home.device.setting;

import androidx.annotation.NonNull;

import com.solvedor.com.R;

public class DeviceNameSetting extends DeviceSetting<String> {

    public DeviceNameSetting(boolean enabled, @NonNull String smartDeviceName) {
        super(NAME, null, null, enabled, smartDeviceName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_device_setting_name;
    }

}
