package com.solvedor.com.data.model.configs;

import c9.b_2;

import java.io.Serializable;

/**
 * Maps a battery level to a location update interval.
 */
public class LocationRate implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both values are boxed and may be null when missing.
     */
    @b_2("battery")
    private Double batteryLevel;
    @b_2("interval")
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
