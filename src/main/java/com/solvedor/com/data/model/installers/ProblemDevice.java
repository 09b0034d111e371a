/*
 * Carries one problem device as read from JSON through the SerializedName keys, and passes it
 * between screens as a Parcelable. writeToParcel and CREATOR must handle the eight fields in the
 * same order, because a Parcel has no field names. Equality and hashing cover all eight fields, so
 * a copy restored from a Parcel compares equal to the original.
 */
package com.solvedor.com.data.model.installers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A device of an agreement that reports a problem during installation (the installer's problem
 * devices list): where it is (the zone, apartment or common area, and its address) and what is
 * wrong with it (issue type: -1 and 2 low battery, 1 and others per IssueDeviceView).
 */
public final class ProblemDevice implements Parcelable {
    public static final Parcelable.Creator<ProblemDevice> CREATOR = new Parcelable.Creator<ProblemDevice>() {
        @Override
        public ProblemDevice createFromParcel(Parcel in) {
            ProblemDevice device = new ProblemDevice();
            // Long fields use readValue, matching writeValue, so a null id, zone or address
            // survives the round trip.
            device.id = (Long) in.readValue(Long.class.getClassLoader());
            device.deviceName = in.readString();
            device.addresses = in.readString();
            // issueType is a primitive int, read with readInt; it cannot be null and is 0 when the
            // JSON omitted it.
            device.issueType = in.readInt();
            device.type = in.readString();
            device.zoneId = (Long) in.readValue(Long.class.getClassLoader());
            device.name = in.readString();
            device.addressId = (Long) in.readValue(Long.class.getClassLoader());
            return device;
        }

        @Override
        public ProblemDevice[] newArray(int size) {
            return new ProblemDevice[size];
        }
    };

    @SerializedName("id")
    private Long id;

    @SerializedName("device_name")
    private String deviceName;

    @SerializedName("addresses")
    private String addresses;

    @SerializedName("issue_type")
    private int issueType;

    /** "area" for a common area, otherwise an apartment. */
    @SerializedName("type")
    private String type;

    @SerializedName("zone_id")
    private Long zoneId;

    @SerializedName("name")
    private String name;

    @SerializedName("address_id")
    private Long addressId;

    public Long getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getAddresses() {
        return addresses;
    }

    /** The issue code IssueDeviceView picks its icon from. */
    public int getIssueType() {
        return issueType;
    }

    public String getType() {
        return type;
    }

    public Long getZoneId() {
        return zoneId;
    }

    public String getName() {
        return name;
    }

    public Long getAddressId() {
        return addressId;
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match createFromParcel: id, deviceName, addresses, issueType, type,
        // zoneId, name, addressId. Swapping two writes shifts every later field on read.
        out.writeValue(id);
        out.writeString(deviceName);
        out.writeString(addresses);
        out.writeInt(issueType);
        out.writeString(type);
        out.writeValue(zoneId);
        out.writeString(name);
        out.writeValue(addressId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProblemDevice)) {
            return false;
        }
        ProblemDevice device = (ProblemDevice) other;
        // The int issueType is compared with ==, and every other field with Objects.equals, so
        // null fields match each other.
        return issueType == device.issueType && Objects.equals(id, device.id)
                && Objects.equals(deviceName, device.deviceName) && Objects.equals(addresses, device.addresses)
                && Objects.equals(type, device.type) && Objects.equals(zoneId, device.zoneId)
                && Objects.equals(name, device.name) && Objects.equals(addressId, device.addressId);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields as equals, so equal devices get equal hashes in sets and
        // maps.
        return Objects.hash(id, deviceName, addresses, issueType, type, zoneId, name, addressId);
    }
}
