/*
 * Binds a dimmer level to a smart device's "dimmer" command. The level is parsed from the command
 * when the setting is built and written back as a decimal string on each setValue.
 */
package com.solvedor.com.data.model.home.device.setting;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.solvedor.com.data.model.gateway.SmartDeviceCommand;

public class DeviceDimmerSetting extends DeviceSetting<Integer> {

    private final SmartDeviceCommand smartDeviceCommand;

    public DeviceDimmerSetting(boolean enabled, @NonNull SmartDeviceCommand smartDeviceCommand) {
        super(DIMMER, null, null, enabled, parseDimmerValue(smartDeviceCommand));

        this.smartDeviceCommand = smartDeviceCommand;
    }

    private static int parseDimmerValue(SmartDeviceCommand smartDeviceCommand) {
        SmartDeviceHelper.validateCommand(smartDeviceCommand, "dimmer");

        // Signs and decimal points are rejected here. An empty string passes this check, but then
        // parseInt throws NumberFormatException, as it also does for digit strings too large for
        // an int.
        if (!TextUtils.isDigitsOnly(smartDeviceCommand.getValue())) {
            throw new IllegalArgumentException("Command dimmer supports only digital value");
        }

        return Integer.parseInt(smartDeviceCommand.getValue());
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public ObservableField<Integer> getValue() {
        // Callers reading the level never get null: null is replaced by 0, and the 0 is stored.
        if (value.get() == null) {
            value.set(0);
        }

        return super.getValue();
    }

    @Override
    public void setValue(Integer value) {
        super.setValue(value);

        SmartDeviceHelper.validateCommand(smartDeviceCommand, "dimmer");
        String commandValue = String.valueOf(value.intValue());
        smartDeviceCommand.setValue(commandValue);
    }

}
