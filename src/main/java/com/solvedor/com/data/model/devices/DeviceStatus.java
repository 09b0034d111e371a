/*
 * Holds int codes for device issues, battery charge and wifi level, plus suffixes and format
 * strings for temperature and humidity readings; every field here is implicitly public static
 * final.
 */
package com.solvedor.com.data.model.devices;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface DeviceStatus {

    //-----------------------------------------------------------------------------------------------------------------
    //Definitions for device statuses

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {NO_STATUS_ISSUE, HEARTBEAT, TIME_CHANGE_BATTERY_ISSUE, CONNECTION_ISSUE})
    @interface DeviceIssue {}

    /**
     * NO_ISSUE and LOW_BATTERY_ISSUE are not in the DeviceIssue set, so lint flags them wherever
     * that source-only annotation is checked.
     */
    static int NO_ISSUE = -2;

    static int NO_STATUS_ISSUE = 0;
    static int HEARTBEAT = 1;
    static int TIME_CHANGE_BATTERY_ISSUE = 2;
    static int CONNECTION_ISSUE = 3;
    static int LOW_BATTERY_ISSUE = -1;

    //-----------------------------------------------------------------------------------------------------------------
    //Definitions for device battery charge levels (battery states)

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {BATTERY_CHARGE_UNKNOWN, BATTERY_CHARGE_OK, BATTERY_CHARGE_CHANGE, BATTERY_CHARGE_CRITICAL})
    @interface BatteryChargeLevel {}

    /**
     * BATTERY_CHARGE_LOW is not listed in BatteryChargeLevel, so lint flags it where that
     * annotation is checked.
     */
    static final int BATTERY_CHARGE_UNKNOWN = -1;
    static final int BATTERY_CHARGE_OK = 0;
    static final int BATTERY_CHARGE_LOW = 1;
    static final int BATTERY_CHARGE_CHANGE = 2;
    static final int BATTERY_CHARGE_CRITICAL = 3;

    //-----------------------------------------------------------------------------------------------------------------
    //Definitions for device wifi levels (signal strength)

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {WIFI_LEVEL_UNKNOWN, WIFI_LEVEL_LOW, WIFI_LEVEL_MEDIUM, WIFI_LEVEL_HIGH})
    @interface WifiLevel {}

    /**
     * Known levels run 0 to 2 from LOW to HIGH, with UNKNOWN at -1 below them all.
     */
    static final int WIFI_LEVEL_UNKNOWN = -1;
    static final int WIFI_LEVEL_LOW = 0;
    static final int WIFI_LEVEL_MEDIUM = 1;
    static final int WIFI_LEVEL_HIGH = 2;

    //-----------------------------------------------------------------------------------------------------------------
    //Definitions for device humidity and temperature variables

    String TEMPERATURE_DEFAULT_SUFFIX = "°";
    String HUMIDITY_DEFAULT_SUFFIX = "%";

    /**
     * Argument 1 is an integer and argument 2 the suffix, so
     * String.format(TEMPERATURE_FORMAT_WITH_SUFFIX, 21, TEMPERATURE_DEFAULT_SUFFIX) gives 21°; %d
     * needs an integral value, and a float or double throws IllegalFormatConversionException.
     */
    String TEMPERATURE_FORMAT_WITH_SUFFIX = "%1$d%2$s";
    String TEMPERATURE_FORMAT_WITHOUT_SUFFIX = "%1$d";

    /**
     * Same layout as the temperature formats: 45 with HUMIDITY_DEFAULT_SUFFIX gives 45%.
     */
    String HUMIDITY_FORMAT_WITH_SUFFIX = "%1$d%2$s";
    String HUMIDITY_FORMAT_WITHOUT_SUFFIX = "%1$d";
}
