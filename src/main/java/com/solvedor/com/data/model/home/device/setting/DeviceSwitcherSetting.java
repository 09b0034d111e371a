/*
 * Ties an on/off setting to a smart device's "on_off" command, reading the state at construction
 * and writing it back on each setValue.
 */
package com.solvedor.com.data.model.home.device.setting;

import androidx.annotation.NonNull;

import com.solvedor.com.R;
import com.solvedor.com.data.model.gateway.SmartDeviceCommand;

public class DeviceSwitcherSetting extends DeviceSetting<Boolean> {

    private final SmartDeviceCommand smartDeviceCommand;

    public DeviceSwitcherSetting(@DeviceSettingType int type, boolean enabled, @NonNull SmartDeviceCommand smartDeviceCommand) {
        super(type, null, null, enabled, isOn(smartDeviceCommand));

        this.smartDeviceCommand = smartDeviceCommand;
    }

    private static boolean isOn(SmartDeviceCommand smartDeviceCommand) {
        // validateCommand returns the command, so the check and the read chain together; only "1"
        // means on, and "0" or any other text means off.
        return SmartDeviceHelper.TRUE.equals(SmartDeviceHelper.validateCommand(smartDeviceCommand, "on_off").getValue());
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_device_setting_switcher;
    }

    @Override
    public void setValue(Boolean value) {
        super.setValue(value);

        SmartDeviceHelper.validateCommand(smartDeviceCommand, "on_off");
        // A null Boolean throws NullPointerException on unboxing here, after the observable has
        // already taken it.
        String commandValue = value ? SmartDeviceHelper.TRUE : SmartDeviceHelper.FALSE;
        smartDeviceCommand.setValue(commandValue);
    }

}
