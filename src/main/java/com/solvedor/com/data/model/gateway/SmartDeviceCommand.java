package com.solvedor.com.data.model.gateway;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One control of a smart device: the command name ("on_off", "dimmer", "color") and its current
 * value as the server encodes it (an on/off state, a level, or hue and saturation joined by
 * SmartDeviceHelper.COLOR_VALUES_DIVIDER).
 */
public class SmartDeviceCommand implements Serializable {

    @SerializedName("command")
    private String command;

    @SerializedName("value")
    private String value;

    public SmartDeviceCommand() {
    }

    public SmartDeviceCommand(String command, String value) {
        this.command = command;
        this.value = value;
    }

    public String getCommand() {
        return command;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
