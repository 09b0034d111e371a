/*
 * Carries the result of a device provisioning reply received over the socket as an immutable
 * value, which Gson fills using the device_id and home_id keys and which can be passed between
 * Android components as a Parcelable. writeToParcel and CREATOR must keep the same field order:
 * error, the provisioned flag, deviceId, then homeId.
 */
package com.solvedor.com.data.model.devices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.data.sources.web.service.sockets.model.ResponseData;

import java.util.Objects;

/** Socket data type for WLD provisioning. */
public final class WldProvisionedSocketData implements ResponseData {

    /**
     * Responsible error message.
     */
    private final String error;

    /**
     * Success flag.
     */
    private final Boolean provisioned;

    /**
     * ID on the server, not MAC address.
     */
    @SerializedName("device_id") private final String deviceId;

    /**
     * ID on the server.
     */
    @SerializedName("home_id") private final long homeId;

    public WldProvisionedSocketData(String error, Boolean provisioned, String deviceId, long homeId) {
        this.error = error;
        this.provisioned = provisioned;
        this.deviceId = deviceId;
        this.homeId = homeId;
    }

    public final String getError() {
        return this.error;
    }

    public final long getHomeId() {
        return this.homeId;
    }

    public final Boolean getProvisioned() {
        return this.provisioned;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all four fields, treating two null strings or two null flags as equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof WldProvisionedSocketData)) {
            return false;
        } else {
            WldProvisionedSocketData other = (WldProvisionedSocketData)o;
            if (!Objects.equals(this.error, other.error)) {
                return false;
            } else if (!Objects.equals(this.provisioned, other.provisioned)) {
                return false;
            } else if (!Objects.equals(this.deviceId, other.deviceId)) {
                return false;
            } else {
                return this.homeId == other.homeId;
            }
        }
    }

    /**
     * Uses the 31-multiplier scheme over error, provisioned, deviceId and homeId, with null
     * counting as 0, so equal objects hash equal; homeId folds its upper and lower 32 bits
     * together by XOR.
     */
    public int hashCode() {
        String text = this.error;
        int deviceIdHash = 0;
        int result = (text != null ? text.hashCode() : 0) * 31;
        Boolean provisioned = this.provisioned;
        result = (result + (provisioned != null ? provisioned.hashCode() : 0)) * 31;
        text = this.deviceId;
        if (text != null) {
            deviceIdHash = text.hashCode();
        }

        result = (result + deviceIdHash) * 31;
        long homeId = this.homeId;
        return result + (int)(homeId ^ homeId >>> 32);
    }

    public String toString() {
        return "WldProvisionedSocketData(error=" + this.error + ", provisioned=" + this.provisioned + ", deviceId=" + this.deviceId + ", homeId=" + this.homeId + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.error);
        Boolean provisioned = this.provisioned;
        int value;
        // A null flag is written as a single 0, and a present one as 1 followed by 0 or 1, e.g.
        // true writes 1, 1 and false writes 1, 0.
        if (provisioned == null) {
            value = 0;
        } else {
            // Presence marker followed by the flag value
            out.writeInt(1);
            value = provisioned ? 1 : 0;
        }

        out.writeInt(value);
        out.writeString(this.deviceId);
        out.writeLong(this.homeId);
    }

    public static final Parcelable.Creator<WldProvisionedSocketData> CREATOR = (Parcelable.Creator)(new Parcelable.Creator<WldProvisionedSocketData>() {
        public WldProvisionedSocketData createFromParcel(Parcel in) {
            // Arguments evaluate left to right, matching the write order; a first int of 0
            // restores null without reading a second int, and otherwise the second int gives the
            // flag.
            return new WldProvisionedSocketData(in.readString(), in.readInt() == 0 ? null : in.readInt() != 0, in.readString(), in.readLong());
        }

        public WldProvisionedSocketData[] newArray(int size) {
            return new WldProvisionedSocketData[size];
        }
    });
}
