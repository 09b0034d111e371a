/*
 * A Parcelable model of an imp's device details, filled by Gson from JSON keys such as
 * "mac_address" and "ssid" and passed between Android components in a Parcel. writeToParcel and
 * the Parcel constructor must stay in step. CREATOR connects the Parcel constructor to the
 * framework.
 */
package com.solvedor.com.data.model.sense;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.battery.DateFormatter;

import org.joda.time.DateTime;

/**
 * POJO class for Imp Details Information
 */
public class ImpDetails implements Parcelable {

    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("firmware")
    private String firmware;
    @SerializedName("installed_at")
    private DateTime installedAt;
    @SerializedName("installed_by")
    private String installedBy;
    @SerializedName("serial")
    private String serial;
    /**
     * The JSON key is "ssid", but the value is read through getNetwork.
     */
    @SerializedName("ssid")
    private String network;
    @SerializedName("certification")
    private String certification;

    public ImpDetails() {

    }

    public String getCertification() { return certification; }

    public String getFirmware() {
        return firmware;
    }

    public String getInstalledAt() {
        // Returns the install date as a display string from DateFormatter, or null when the JSON
        // had no installed_at.
        return installedAt == null ? null : DateFormatter.INSTANCE.formatDate(installedAt);
    }

    public String getInstalledBy() {
        return installedBy;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getNetwork() {
        return network;
    }

    public String getSerial() {
        return serial;
    }

    @Override
    public int describeContents() {
        // Returns zero because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Writes six strings and the install date in a fixed order. The Parcel constructor must read
     * them back in exactly this order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(firmware);
        parcel.writeString(serial);
        parcel.writeString(network);
        parcel.writeString(macAddress);
        parcel.writeString(installedBy);
        parcel.writeString(certification);
        parcel.writeSerializable(installedAt);
    }



    public ImpDetails(Parcel parcel) {
        firmware = parcel.readString();
        serial = parcel.readString();
        network = parcel.readString();
        macAddress = parcel.readString();
        installedBy = parcel.readString();
        certification = parcel.readString();
        // Read last because it was written last; the cast matches the DateTime that
        // writeSerializable stored.
        installedAt = (DateTime) parcel.readSerializable();
    }

    /**
     * Android reads this static field to rebuild instances: createFromParcel calls the Parcel
     * constructor, and newArray makes a typed array of the requested size.
     */
    public static final Creator<ImpDetails> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ImpDetails(parcel);
        }

        @Override
        public ImpDetails[] newArray(int i) {
            return new ImpDetails[i];
        }
    };

}
