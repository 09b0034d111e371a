/*
 * One entry of the config's "location_rates" list, pairing a battery level with a location update
 * interval. Both values are boxed and stay null when their keys are absent.
 */
package com.solvedor.com.data.model.configs;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationRate implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("battery")
    private Double batteryLevel;
    @SerializedName("interval")
    private Integer updateInterval;

    public LocationRate() {
    }

    public Double getBatteryLevel() {
        return batteryLevel;
    }

    public Integer getUpdateInterval() {
        return updateInterval;
    }
}
