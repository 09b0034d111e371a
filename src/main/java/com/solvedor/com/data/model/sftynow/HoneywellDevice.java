package com.solvedor.com.data.model.sftynow;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The water-leak sensor an admin alarm comes from: its device id (muting the alarm sends it) and
 * the address where it is installed.
 */
public final class HoneywellDevice implements Serializable {

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("address")
    private String address;

    public HoneywellDevice(String deviceId, String address) {
        this.deviceId = deviceId;
        this.address = address;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAddress() {
        return address;
    }
}
