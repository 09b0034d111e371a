/*
 * Shows a colour setting for a smart device and keeps it in step with the device's "color"
 * command. The constructor parses the command value into a ColorHSV, and setValue writes each new
 * colour back into the same command object.
 */
package com.solvedor.com.data.model.home.device.setting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvedor.com.R;
import com.solvedor.com.data.model.gateway.SmartDeviceCommand;
import com.solvedor.com.data.model.home.ColorHSV;

public class DeviceColorSetting extends DeviceSetting<ColorHSV> {

    private final String smartDeviceSerialNumber;

    private final SmartDeviceCommand smartDeviceCommand;

    public DeviceColorSetting(@Nullable String title, boolean enabled, @NonNull SmartDeviceCommand smartDeviceCommand, String smartDeviceSerialNumber) {
        super(COLOR, title, null, enabled, parseColor(smartDeviceCommand));

        this.smartDeviceCommand = smartDeviceCommand;
        this.smartDeviceSerialNumber = smartDeviceSerialNumber;
    }

    private static ColorHSV parseColor(SmartDeviceCommand colorSdc) {
        SmartDeviceHelper.validateCommand(colorSdc, "color");
        ColorHSV colorHSV = null;

        // The value is split on "sat", used as a regular expression: "120sat0.5" gives ["120",
        // "0.5"], which yields hue 120, saturation 0.5 and the default value 1.
        String[] colorValues = colorSdc.getValue().split(SmartDeviceHelper.COLOR_VALUES_DIVIDER);
        if (colorValues.length > 0) {
            int hue = 270;
            float saturation = 1f;
            float value = 1f;

            // An empty command value splits into one empty part, which fails to parse and leaves
            // the colour null.
            try {
                // The cases fall through. Three parts set value, saturation and hue; two set
                // saturation and hue; one sets only hue. More than three parts keep all the
                // defaults.
                switch (colorValues.length) {
                    case 3: value = Float.parseFloat(colorValues[2]);
                    case 2: saturation = Float.parseFloat(colorValues[1]);
                    case 1: hue = Integer.parseInt(colorValues[0]);
                        break;
                }
                colorHSV = new ColorHSV(hue, saturation, value);
            } catch (NumberFormatException e){
                // Unparsable value: the color stays unset
            }
        }

        return colorHSV;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_device_setting_color;
    }

    @Override
    public void onClick() {
        if (clickListener != null) {
            clickListener.onDeviceSettingClick(type, null);
        }
    }

    @Override
    public void setValue(ColorHSV value) {
        super.setValue(value);

        SmartDeviceHelper.validateCommand(smartDeviceCommand, "color");
        // Only hue and saturation go into the command: hue 120 and saturation 0.5 become
        // "120sat0.5".
        String commandValue = value.hue + SmartDeviceHelper.COLOR_VALUES_DIVIDER + value.saturation;
        smartDeviceCommand.setValue(commandValue);
    }

    public String getSmartDeviceSerialNumber() {
        return smartDeviceSerialNumber;
    }

}
