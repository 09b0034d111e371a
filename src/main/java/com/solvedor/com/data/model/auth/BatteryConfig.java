package com.solvedor.com.data.model.auth;

import c9.b_2;

import java.io.Serializable;

/**
 * One battery colour entry from the app configuration.
 */
public class BatteryConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    @SuppressWarnings("unused")
    @b_2("id")
    private Integer id;
    @SuppressWarnings("unused")
    @b_2("app_config_id")
    private Integer appConfigId;
    @b_2("color")
    private String color;

    @b_2("percent")
    private Integer percent;

    public BatteryConfig() {
    }

    public String getColor() {
        return color;
    }

    /**
     * Boxed, so it can be null when the percent is missing.
     */
    public Integer getPercent() {
        return percent;
    }
}
