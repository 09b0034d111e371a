/*
 * Wraps a device's connection type as a string setting with an optional title and subtitle, shown
 * with the connection layout; clicks use the base behaviour.
 */
package com.solvedor.com.data.model.home.device.setting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvedor.com.R;

public class DeviceConnectionSetting extends DeviceSetting<String>{

    public DeviceConnectionSetting(@Nullable String title, @Nullable String subtitle, @NonNull String connectionType, boolean enabled) {
        super(CONNECTION, title, subtitle, enabled, connectionType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_device_setting_connection;
    }
}
