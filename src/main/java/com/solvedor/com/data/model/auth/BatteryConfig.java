/*
 * A battery colour entry read from JSON: AppConfig holds a list of these under "battery_colors",
 * each pairing a colour string with a percentage. Only color and percent have getters; both are
 * boxed or reference values and stay null when their keys are absent.
 */
package com.solvedor.com.data.model.auth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BatteryConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    @SuppressWarnings("unused")
    @SerializedName("id")
    private Integer id;
    @SuppressWarnings("unused")
    @SerializedName("app_config_id")
    private Integer appConfigId;
    @SerializedName("color")
    private String color;

    @SerializedName("percent")
    private Integer percent;

    public BatteryConfig() {
    }

    public String getColor() {
        return color;
    }

    public Integer getPercent() {
        return percent;
    }
}
