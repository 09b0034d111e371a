/*
 * Builds the request body for changing one aspect of a home: the home id plus a nested "home"
 * object. Each factory or constructor fills only one group of HomeParameters (pin code, default
 * device, sensitivity level, title, or humidity and temperature limits) and leaves the rest null.
 * With Gson's default settings null fields are left out of the JSON, so only the chosen group is
 * sent.
 */
package com.solvedor.com.data.model.home;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.linkup.model.DeviceType;

import java.io.Serializable;

public class HomeUpdatingDTO implements Serializable {

    private static final long serialVersionUID = -8852855938268371890L;

    @SerializedName("home")
    public HomeParameters parameters;

    @SerializedName("home_id")
    public Long homeId;

    /**
     * Starts with empty parameters so the static factories can assign single fields into them.
     */
    public HomeUpdatingDTO() {
        parameters = new HomeParameters();
    }

    /**
     * Create dto for updating pin code
     */
    public static HomeUpdatingDTO createForPinCode(Long homeId, String pinCode) {
        HomeUpdatingDTO result = new HomeUpdatingDTO();
        result.homeId = homeId;
        result.parameters.pinCode = pinCode;

        return result;
    }

    /** Same as createForPinCode. */
    public static HomeUpdatingDTO withPinCode(long homeId, String pinCode) {
        // The primitive home id is boxed to Long and passed on unchanged.
        return createForPinCode(homeId, pinCode);
    }

    /**
     * Create dto for updating default device
     */
    public static HomeUpdatingDTO createForDefaultDevice(Long homeId, DeviceType type, Long defaultDeviceId) {
        HomeUpdatingDTO result = new HomeUpdatingDTO();
        result.homeId = homeId;
        result.parameters.defaultDeviceId = defaultDeviceId;
        // The device type is sent as the enum constant's name in lower case, so a constant named
        // ABC_DEF becomes abc_def; a null type throws NullPointerException here.
        result.parameters.defaultDeviceType = type.name().toLowerCase();

        return result;
    }


    /** Same as createForDefaultDevice: makes deviceId the home's default device of that type. */
    public static HomeUpdatingDTO create(long homeId, DeviceType type, long deviceId) {
        return createForDefaultDevice(homeId, type, deviceId);
    }

    /**
     * These constructors replace parameters with an instance that already holds its one value
     * group, and the int arguments are boxed into the Integer fields.
     */
    public HomeUpdatingDTO(Long homId, int sensitivityLevel) {
        this.homeId = homId;
        parameters = new HomeParameters(sensitivityLevel);
    }

    public HomeUpdatingDTO(Long homId, String title) {
        this.homeId = homId;
        parameters = new HomeParameters(title);
    }

    public HomeUpdatingDTO(Long homId, int humidityHigh, int humidityLow, int temperatureHigh, int temperatureLow) {
        this.homeId = homId;
        parameters = new HomeParameters(humidityHigh, humidityLow, temperatureHigh, temperatureLow);
    }


    public static class HomeParameters implements Serializable {

        private static final long serialVersionUID = 1341431923024614654L;

        @SerializedName("title")
        public String title;

        @SerializedName("pin_code")
        public String pinCode;

        @SerializedName("sensitivity_level")
        public Integer sensitivityLevel;

        @SerializedName("default_device_id")
        public Long defaultDeviceId;

        @SerializedName("default_device_type")
        public String defaultDeviceType;

        @SerializedName("humidity_high_level")
        public Integer humidityHighLevel;

        @SerializedName("humidity_low_level")
        public Integer humidityLowLevel;

        @SerializedName("temperature_high_level")
        public Integer temperatureHighLevel;

        @SerializedName("temperature_low_level")
        public Integer temperatureLowLevel;

        @SerializedName("zip")
        public String zip;

        @SerializedName("country")
        public String country;

        @SerializedName("country_id")
        public Integer countryId;

        @SerializedName("city")
        public String city;

        @SerializedName("address")
        public String address;

        public HomeParameters() {
        }

        public HomeParameters(int sensitivityLevel) {
            this.sensitivityLevel = sensitivityLevel;
        }

        public HomeParameters(String title) {
            this.title = title;
        }

        /**
         * Arguments run humidity high then low, then temperature high then low; swapping them
         * sends the limits under the wrong keys.
         */
        public HomeParameters(int humidityHigh, int humidityLow, int temperatureHigh, int temperatureLow) {
            this.humidityHighLevel = humidityHigh;
            this.humidityLowLevel = humidityLow;
            this.temperatureHighLevel = temperatureHigh;
            this.temperatureLowLevel = temperatureLow;
        }
    }

}
