/*
 * Holds the reply describing one created device. It has string and numeric ids, a mac and name,
 * sensor readings, battery and signal values, state flags, firmware and Wi-Fi details, and several
 * timestamps. Every field is a nullable reference type mapped to a JSON key by SerializedName, and
 * there are no getters. Its contents are therefore visible only through equals, hashCode and
 * toString. Adding or renaming a field means updating all three methods, or equal-looking objects
 * will compare or hash differently.
 */
package com.solvedor.com.data.model.linkup;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class CreateWldResponse {

    /**
     * The device's own id and deviceId are strings, while homeId and mduCommonAreaId are Long, so
     * a missing number stays null instead of 0.
     */
    @SerializedName("id") private String id;
    @SerializedName("device_id") private String deviceId;
    @SerializedName("home_id") private Long homeId;
    @SerializedName("mdu_common_area_id") private Long mduCommonAreaId;
    @SerializedName("mac") private String mac;
    @SerializedName("name") private String name;
    /**
     * Boxed Double makes equals go through Double.equals. Under that rule NaN equals NaN, but 0.0
     * and -0.0 are different.
     */
    @SerializedName("temperature") private Double temperature;
    @SerializedName("humidity") private Double humidity;
    @SerializedName("battery") private Integer battery;
    @SerializedName("rssi") private Integer rssi;
    @SerializedName("signal") private Integer signal;
    @SerializedName("offline_type") private String offlineType;
    /**
     * These four keys are camelCase while the rest are snake_case; each SerializedName must match
     * the JSON key exactly, or the field stays null.
     */
    @SerializedName("buzzerMuted") private Boolean buzzerMuted;
    @SerializedName("buzzerMutedSince") private String buzzerMutedSince;
    @SerializedName("isProvisioned") private Boolean isProvisioned;
    @SerializedName("isInitialized") private Boolean isInitialized;
    @SerializedName("firmware") private String firmware;
    @SerializedName("is_connected") private Boolean isConnected;
    @SerializedName("wifi_ssid") private String wifiSsid;
    @SerializedName("device_version") private String deviceVersion;
    /**
     * Timestamps are kept as raw strings, not parsed. Equality is textual, so the same instant
     * written in two formats counts as different.
     */
    @SerializedName("last_access_date") private String lastAccessDate;
    @SerializedName("installed_at") private String installedAt;
    @SerializedName("is_leak") private Boolean isLeak;
    @SerializedName("installed_by") private String installedBy;
    @SerializedName("created_at") private String createdAt;
    @SerializedName("updated_at") private String updatedAt;

    /**
     * Compares every one of the 26 fields with Objects.equals in declaration order and returns
     * false at the first mismatch. Two nulls count as equal, but null and a value do not.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateWldResponse)) return false;

        CreateWldResponse that = (CreateWldResponse) other;

        if (!Objects.equals(id, that.id)) return false;
        if (!Objects.equals(deviceId, that.deviceId)) return false;
        if (!Objects.equals(homeId, that.homeId)) return false;
        if (!Objects.equals(mduCommonAreaId, that.mduCommonAreaId))
            return false;
        if (!Objects.equals(mac, that.mac)) return false;
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(temperature, that.temperature))
            return false;
        if (!Objects.equals(humidity, that.humidity)) return false;
        if (!Objects.equals(battery, that.battery)) return false;
        if (!Objects.equals(rssi, that.rssi)) return false;
        if (!Objects.equals(signal, that.signal)) return false;
        if (!Objects.equals(offlineType, that.offlineType))
            return false;
        if (!Objects.equals(buzzerMuted, that.buzzerMuted))
            return false;
        if (!Objects.equals(buzzerMutedSince, that.buzzerMutedSince))
            return false;
        if (!Objects.equals(isProvisioned, that.isProvisioned))
            return false;
        if (!Objects.equals(isInitialized, that.isInitialized))
            return false;
        if (!Objects.equals(firmware, that.firmware)) return false;
        if (!Objects.equals(isConnected, that.isConnected))
            return false;
        if (!Objects.equals(wifiSsid, that.wifiSsid)) return false;
        if (!Objects.equals(deviceVersion, that.deviceVersion))
            return false;
        if (!Objects.equals(lastAccessDate, that.lastAccessDate))
            return false;
        if (!Objects.equals(installedAt, that.installedAt))
            return false;
        if (!Objects.equals(isLeak, that.isLeak)) return false;
        if (!Objects.equals(installedBy, that.installedBy))
            return false;
        if (!Objects.equals(createdAt, that.createdAt))
            return false;
        if (!Objects.equals(updatedAt, that.updatedAt))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from id's hash (0 if null), then for each later field computes 31 * result plus
        // that field's hash, again 0 for null. For example, with id null and deviceId "a", result
        // is 0 and then 31*0 + 97 = 97. Overflow simply wraps around in int arithmetic.
        int result = id == null ? 0 : id.hashCode();
        result = 31 * result + (deviceId == null ? 0 : deviceId.hashCode());
        result = 31 * result + (homeId == null ? 0 : homeId.hashCode());
        result = 31 * result + (mduCommonAreaId == null ? 0 : mduCommonAreaId.hashCode());
        result = 31 * result + (mac == null ? 0 : mac.hashCode());
        result = 31 * result + (name == null ? 0 : name.hashCode());
        // Double.hashCode is built from the value's bits, which stays consistent with
        // Double.equals used in equals.
        result = 31 * result + (temperature == null ? 0 : temperature.hashCode());
        result = 31 * result + (humidity == null ? 0 : humidity.hashCode());
        result = 31 * result + (battery == null ? 0 : battery.hashCode());
        result = 31 * result + (rssi == null ? 0 : rssi.hashCode());
        result = 31 * result + (signal == null ? 0 : signal.hashCode());
        result = 31 * result + (offlineType == null ? 0 : offlineType.hashCode());
        // Boolean hashes are fixed (1231 for true, 1237 for false), so a flag contributes a
        // constant whenever it is set.
        result = 31 * result + (buzzerMuted == null ? 0 : buzzerMuted.hashCode());
        result = 31 * result + (buzzerMutedSince == null ? 0 : buzzerMutedSince.hashCode());
        result = 31 * result + (isProvisioned == null ? 0 : isProvisioned.hashCode());
        result = 31 * result + (isInitialized == null ? 0 : isInitialized.hashCode());
        result = 31 * result + (firmware == null ? 0 : firmware.hashCode());
        result = 31 * result + (isConnected == null ? 0 : isConnected.hashCode());
        result = 31 * result + (wifiSsid == null ? 0 : wifiSsid.hashCode());
        result = 31 * result + (deviceVersion == null ? 0 : deviceVersion.hashCode());
        result = 31 * result + (lastAccessDate == null ? 0 : lastAccessDate.hashCode());
        result = 31 * result + (installedAt == null ? 0 : installedAt.hashCode());
        result = 31 * result + (isLeak == null ? 0 : isLeak.hashCode());
        result = 31 * result + (installedBy == null ? 0 : installedBy.hashCode());
        result = 31 * result + (createdAt == null ? 0 : createdAt.hashCode());
        result = 31 * result + (updatedAt == null ? 0 : updatedAt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; string concatenation renders a null field as the
        // text null.
        return "CreateWldResponse(" +
               "id=" + id +
               ", deviceId=" + deviceId +
               ", homeId=" + homeId +
               ", mduCommonAreaId=" + mduCommonAreaId +
               ", mac=" + mac +
               ", name=" + name +
               ", temperature=" + temperature +
               ", humidity=" + humidity +
               ", battery=" + battery +
               ", rssi=" + rssi +
               ", signal=" + signal +
               ", offlineType=" + offlineType +
               ", buzzerMuted=" + buzzerMuted +
               ", buzzerMutedSince=" + buzzerMutedSince +
               ", isProvisioned=" + isProvisioned +
               ", isInitialized=" + isInitialized +
               ", firmware=" + firmware +
               ", isConnected=" + isConnected +
               ", wifiSsid=" + wifiSsid +
               ", deviceVersion=" + deviceVersion +
               ", lastAccessDate=" + lastAccessDate +
               ", installedAt=" + installedAt +
               ", isLeak=" + isLeak +
               ", installedBy=" + installedBy +
               ", createdAt=" + createdAt +
               ", updatedAt=" + updatedAt +
               ")";
    }

}
