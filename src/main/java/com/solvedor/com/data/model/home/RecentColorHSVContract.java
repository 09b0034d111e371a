/*
 * Gathers the table and column names for RecentColorHSV so that its annotations and any queries
 * use the same strings.
 */
package com.solvedor.com.data.model.home;

import org.jetbrains.annotations.NonNls;

import data.contact.DatabaseColumns;

public class RecentColorHSVContract extends DatabaseColumns {

    public static final String TABLE_NAME = "table_recent_color_hsv";

    @NonNls
    public static final String DEVICE_SERIAL_NUMBER = "device_serial_number";

    /**
     * INDEX and VALUE name the columns for the entity's index and value fields.
     */
    @NonNls
    public static final String INDEX = "index";

    @NonNls
    public static final String COLOR_RGB = "color_rgb";

    @NonNls
    public static final String HUE = "hue";

    @NonNls
    public static final String SATURATION = "saturation";

    @NonNls
    public static final String VALUE = "value";
}
