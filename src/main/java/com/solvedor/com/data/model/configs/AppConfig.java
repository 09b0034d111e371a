package com.solvedor.com.data.model.configs;

import c9.b_2;

import com.solvedor.com.data.model.auth.BatteryConfig;
import com.solvedor.com.data.model.devices.DeviceOfflineType;
import com.solvedor.com.data.model.installers.DeviceReplacementReason;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Server-supplied app settings. Primitive fields read as 0 or false when their key is missing.
 * Boxed fields, arrays and lists, apart from the replacement reasons, can be null.
 */
@SuppressWarnings("unused")
public class AppConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    @b_2("roles")
    private Role[] roles;

    /**
     * False when the key is absent, so no update is forced.
     */
    @b_2("mandatory_update")
    private boolean mandatoryUpdate;

    @b_2("android_latest_app_version")
    private String latestAppVersion;

    @b_2("privacy_intervals")
    private PrivacyInterval[] privacyIntervals;

    @b_2("device_offline_types")
    private DeviceOfflineType[] deviceOfflineTypes;

    /**
     * The temperature, humidity and sensitivity bounds are boxed and can be null. Check them
     * before using them as a range.
     */
    @b_2("maximum_temperature")
    private Integer maxTemperature;

    @b_2("minimum_temperature")
    private Integer minTemperature;

    @b_2("maximum_humidity")
    private Integer maxHumidity;

    @b_2("minimum_humidity")
    private Integer minHumidity;

    @b_2("max_sensitivity")
    private Integer maxSensitivity;

    @b_2("min_sensitivity")
    private Integer minSensitivity;

    @b_2("agreement_url")
    private String agreementUrl;

    @b_2("agreement_id")
    private Long agreementId;

    @b_2("product_url")
    private String productUrl;

    @b_2("about_app_url")
    private String aboutUrl;

    @b_2("service_url")
    private String serviceUrl;

    @b_2("webshop_url")
    private String webShopUrl;

    @b_2("contact_types")
    private GroupType[] groupTypes;

    @b_2("defected_device_categories")
    private List<DeviceReplacementReason> deviceReplacementReasons;

    @b_2("accuracy_filter")
    private int accuracyFilter;

    @b_2("accurate_points")
    private int accuratePoints;

    @b_2("linkup_timeout")
    private int linkupTimeout;

    /**
     * Unlike linkupTimeout, this is boxed and may be null rather than 0.
     */
    @b_2("gateway_setup_timeout")
    private Integer gatewaySetupTimeout;

    @b_2("charged_level")
    private int chargedLevel;

    @b_2("low_battery_level")
    private int lowBatteryLevel;

    @b_2("lower_battery_level")
    private int lowerBatteryLevel;

    @b_2("critical_battery_level")
    private int criticalBatteryLevel;

    @b_2("change_battery_level")
    private int changeBatteryLevel;

    @b_2("dd_product_key")
    private String ddProductKey;

    @b_2("popup_timeout")
    private int popupTimeout;

    @b_2("default_update_location_rate")
    private int defaultUpdateLocationRate;

    @b_2("central_alarm_phone")
    private String centralAlarmPhone;

    @b_2("emergency_phone")
    private String emergencyPhone;

    @b_2("enable_sharing_fb")
    private boolean enableSharingFb;

    @b_2("css")
    private String css;

    @b_2("battery_colors")
    private List<BatteryConfig> batteryConfigs;

    @b_2("location_rates")
    private List<LocationRate> locationRates;

    @b_2("socket_url")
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
     * A non-static inner class holds a reference to its AppConfig, so Java serialization of an
     * interval also writes the whole enclosing config.
     */
    public class PrivacyInterval implements Serializable {
        @b_2("interval")
        private Integer interval;
        @b_2("title")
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
        // Never returns null; a missing list becomes an immutable empty list that callers must not
        // add to.
        return deviceReplacementReasons != null ? deviceReplacementReasons : Collections.emptyList();
    }

    public GroupType[] getGroupTypes() {
        return groupTypes;
    }

    public String getLatestAppVersion() {
        return latestAppVersion;
    }

    public List<LocationRate> getLocationRates() {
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
}
