package com.solvedor.com.data.model.devices;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceOfflineType implements Serializable {

    /**
     * Built on the first call to getDefaultOfflineType and reused after that.
     */
    private static DeviceOfflineType defaultOfflineType;

    @SerializedName("offline_type")
    public String offlineType;

    @SerializedName("name")
    public String name;

    @SerializedName("short_description")
    public String shortDescription;

    @SerializedName("long_description")
    public String longDescription;

    @SerializedName("toast_description")
    public String toastDescription;

    @SerializedName("details_description")
    public String homeDetailsDescription;

    /**
     * Returns one shared instance whose offlineType is "unknown". Its fields are public and
     * mutable, so editing them changes the default for every caller.
     */
    // The name AppConfigCache uses for the same default.
    public static DeviceOfflineType getDefault() {
        return getDefaultOfflineType();
    }

    public static DeviceOfflineType getDefaultOfflineType() {
        if (defaultOfflineType == null) {
            defaultOfflineType = new DeviceOfflineType();
            defaultOfflineType.offlineType = "unknown";
            defaultOfflineType.name = "offline_type_unknown";
            defaultOfflineType.shortDescription = "offline_type_unknown_short_description";
            defaultOfflineType.longDescription = "offline_type_unknown_long_description";
            defaultOfflineType.toastDescription = "offline_type_unknown_toast_description";
            defaultOfflineType.homeDetailsDescription = "offline_type_unknown_hd_description";
        }
        return defaultOfflineType;
    }
}
