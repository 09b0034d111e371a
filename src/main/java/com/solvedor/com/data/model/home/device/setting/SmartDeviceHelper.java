/*
 * Shared constants and a name check for the commands behind the device settings.
 */
package com.solvedor.com.data.model.home.device.setting;

import com.solvedor.com.data.model.gateway.SmartDeviceCommand;

public abstract class SmartDeviceHelper {

    public static final String COLOR_VALUES_DIVIDER = "sat";

    public static final float TEMPORARY_SATURATION_FOR_COLOR_COMMAND = 1f;

    public static final String TRUE = "1";
    public static final String FALSE = "0";


    /**
     * Throws IllegalArgumentException unless the command's name exactly equals the expected one,
     * such as "dimmer"; otherwise returns the same command so that calls can chain.
     */
    public static SmartDeviceCommand validateCommand(SmartDeviceCommand smartDeviceCommand, String command) {
        if (!command.equals(smartDeviceCommand.getCommand())) {
            throw new IllegalArgumentException("This method support only " + command + " command");
        }

        return smartDeviceCommand;
    }

}
