/*
 * Application configuration received as one JSON object: Gson fills each field from its snake_case
 * key, including nested arrays and lists of Role, PrivacyInterval, DeviceOfflineType, GroupType,
 * DeviceReplacementReason, BatteryConfig and LocationRate. There are no setters, and the getters
 * return the stored arrays and lists themselves, so callers share them with the config. Primitive
 * int and boolean fields read 0 or false when a key is absent, while the Integer, String, array
 * and list fields stay null. Only the two replacement-reason getters turn null into an empty list.
 */
package com.solvedor.com.data.model.configs;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.data.model.auth.BatteryConfig;
import com.solvedor.com.data.model.devices.DeviceOfflineType;
import com.solvedor.com.data.model.installers.DeviceReplacementReason;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unused")
public class AppConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("roles")
    private Role[] roles;

    /**
     * Primitive, so a config without "mandatory_update" reads as no mandatory update (false).
     */
    @SerializedName("mandatory_update")
    private boolean mandatoryUpdate;

    @SerializedName("android_latest_app_version")
    private String latestAppVersion;

    @SerializedName("privacy_intervals")
    private PrivacyInterval[] privacyIntervals;

    @SerializedName("device_offline_types")
    private DeviceOfflineType[] deviceOfflineTypes;

    /**
     * The temperature, humidity and sensitivity bounds are Integer, so an absent key leaves null
     * rather than 0, and callers that unbox them must check for null first.
     */
    @SerializedName("maximum_temperature")
    private Integer maxTemperature;

    @SerializedName("minimum_temperature")
    private Integer minTemperature;

    @SerializedName("maximum_humidity")
    private Integer maxHumidity;

    @SerializedName("minimum_humidity")
    private Integer minHumidity;

    @SerializedName("max_sensitivity")
    private Integer maxSensitivity;

    @SerializedName("min_sensitivity")
    private Integer minSensitivity;

    @SerializedName("agreement_url")
    private String agreementUrl;

    @SerializedName("agreement_id")
    private Long agreementId;

    @SerializedName("product_url")
    private String productUrl;

    @SerializedName("about_app_url")
    private String aboutUrl;

    @SerializedName("service_url")
    private String serviceUrl;

    @SerializedName("webshop_url")
    private String webShopUrl;

    @SerializedName("contact_types")
    private GroupType[] groupTypes;

    /**
     * Read under the key "defected_device_categories"; getDeviceReplacementReasons and
     * getReplacementReasons never return null for it.
     */
    @SerializedName("defected_device_categories")
    private List<DeviceReplacementReason> deviceReplacementReasons;

    /**
     * accuracyFilter, accuratePoints and linkupTimeout are primitive ints, so each reads 0 when
     * its key is absent.
     */
    @SerializedName("accuracy_filter")
    private int accuracyFilter;

    @SerializedName("accurate_points")
    private int accuratePoints;

    @SerializedName("linkup_timeout")
    private int linkupTimeout;

    /**
     * Unlike linkupTimeout, this timeout is an Integer and stays null when "gateway_setup_timeout"
     * is absent.
     */
    @SerializedName("gateway_setup_timeout")
    private Integer gatewaySetupTimeout;

    /**
     * Each of the five battery level thresholds is a separate primitive int and reads 0 when its
     * key is missing.
     */
    @SerializedName("charged_level")
    private int chargedLevel;

    @SerializedName("low_battery_level")
    private int lowBatteryLevel;

    @SerializedName("lower_battery_level")
    private int lowerBatteryLevel;

    @SerializedName("critical_battery_level")
    private int criticalBatteryLevel;

    @SerializedName("change_battery_level")
    private int changeBatteryLevel;

    @SerializedName("dd_product_key")
    private String ddProductKey;

    /**
     * popupTimeout and defaultUpdateLocationRate are primitive and default to 0 when absent.
     */
    @SerializedName("popup_timeout")
    private int popupTimeout;

    @SerializedName("default_update_location_rate")
    private int defaultUpdateLocationRate;

    @SerializedName("central_alarm_phone")
    private String centralAlarmPhone;

    @SerializedName("emergency_phone")
    private String emergencyPhone;

    @SerializedName("enable_sharing_fb")
    private boolean enableSharingFb;

    @SerializedName("css")
    private String css;

    /**
     * Colour entries parsed from "battery_colors"; each BatteryConfig carries a colour and a
     * percentage.
     */
    @SerializedName("battery_colors")
    private List<BatteryConfig> batteryConfigs;

    @SerializedName("location_rates")
    private List<LocationRate> locationRates;

    @SerializedName("socket_url")
    private String socketUrl;

    public String getSocketUrl() {
        return socketUrl;
    }

    public String getWebShopUrl() {
        return webShopUrl;
    }

    public boolean isMandatoryUpdate() {
        return mandatoryUpdate;
    }

    /**
     * One entry of "privacy_intervals", pairing a numeric interval with its display title.
     */
    public class PrivacyInterval implements Serializable {
        @SerializedName("interval")
        private Integer interval;
        @SerializedName("title")
        private String title;

        public Integer getInterval() {
            return interval;
        }

        public String getTitle() {
            return title;
        }
    }

    public String getAboutUrl() {
        return aboutUrl;
    }

    public int getAccuracyFilter() {
        return accuracyFilter;
    }

    public int getAccuratePoints() {
        return accuratePoints;
    }

    public Long getAgreementId() {
        return agreementId;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public String getCentralAlarmPhone() {
        return centralAlarmPhone;
    }

    public int getChangeBatteryLevel() {
        return changeBatteryLevel;
    }

    public String getDdProductKey() {
        return ddProductKey;
    }

    public DeviceOfflineType[] getDeviceOfflineTypes() {
        return deviceOfflineTypes;
    }

    public List<DeviceReplacementReason> getDeviceReplacementReasons() {
        // Returns the parsed list itself when present, and otherwise the shared immutable empty
        // list, so a caller adding to the empty case gets UnsupportedOperationException.
        return deviceReplacementReasons != null ? deviceReplacementReasons : Collections.emptyList();
    }

    public GroupType[] getGroupTypes() {
        return groupTypes;
    }

    public String getLatestAppVersion() {
        return latestAppVersion;
    }

    public List<LocationRate> getLocationRates() {
        // May return null when the config carried no "location_rates" key.
        return locationRates;
    }

    public int getLowBatteryLevel() {
        return lowBatteryLevel;
    }

    public int getLowerBatteryLevel() {
        return lowerBatteryLevel;
    }

    public Integer getMaxHumidity() {
        return maxHumidity;
    }

    public Integer getMaxTemperature() {
        return maxTemperature;
    }

    public Integer getMinHumidity() {
        return minHumidity;
    }

    public Integer getMinTemperature() {
        return minTemperature;
    }

    public int getPopupTimeout() {
        return popupTimeout;
    }

    public PrivacyInterval[] getPrivacyIntervals() {
        return privacyIntervals;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public Role[] getRoles() {
        return roles;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    /** The device replacement reasons as a new list (empty when the config has none). */
    public java.util.ArrayList<DeviceReplacementReason> getReplacementReasons() {
        // The copy lets callers change the result without touching the config's own list, and
        // without hitting the immutable empty list.
        return new java.util.ArrayList<>(getDeviceReplacementReasons());
    }
}
