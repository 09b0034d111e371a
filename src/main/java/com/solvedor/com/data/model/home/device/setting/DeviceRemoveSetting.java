/*
 * Provides a remove action that has no title, subtitle or value.
 */
package com.solvedor.com.data.model.home.device.setting;

import com.solvedor.com.R;

public class DeviceRemoveSetting extends DeviceSetting {

    public DeviceRemoveSetting(@DeviceSettingType int type, boolean enabled) {
        super(type, null, null, enabled, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_device_setting_remove;
    }

    @Override
    public void onClick() {
        if (clickListener != null) {
            // Reports REMOVE whatever type was passed in, and passes the observable field itself
            // rather than its content.
            clickListener.onDeviceSettingClick(REMOVE, value);
        }
    }
}
