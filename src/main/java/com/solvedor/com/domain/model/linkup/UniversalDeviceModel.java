/*
 * Describes one device for display and transfer: its identity and type, connection state, issue
 * texts and icons, battery and Wi-Fi indicators, climate readings and installation details. It can
 * be passed in a Parcel or serialized. writeToParcel and CREATOR.createFromParcel handle 32 values
 * in one fixed order, putting an int presence flag before each boxed nullable value and before the
 * battery issue. The full constructor requires deviceType, name and the three reading and update
 * strings to be non-null. The mask constructor delegates to it after swapping selected optional
 * values for null or "-".
 */
package com.solvedor.com.domain.model.linkup;

import app.battery.BatteryIssue;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvedor.com.linkup.model.DeviceType;

import java.io.Serializable;

import org.joda.time.DateTime;

public final class UniversalDeviceModel implements Serializable, Parcelable {
    /**
     * id and the int icon fields are primitives, so they always go into the parcel without a
     * presence flag and are compared with == in equals.
     */
    public long id;
    public DeviceType deviceType;
    /**
     * The constructor rejects a null name; getName and getDeviceName both return this field.
     */
    public String name;
    public int deviceIcon;

    /**
     * This field and the next two, together with createdAt and homeId, are final and fixed at
     * construction; every other field is public and may be reassigned.
     */
    public final boolean isHeartbeat;
    /**
     * isConnected has three states (true, false and null); the presence flag in the parcel keeps
     * null apart from false.
     */
    public final Boolean isConnected;
    public final String offlineType;

    /**
     * deviceIssue and wifiLevel are boxed so they can be null; each is parceled behind a presence
     * flag.
     */
    public Integer deviceIssue;
    public int issueIcon;
    public String issueDescription;
    public String longIssueDescription;
    public String issueTitle;
    public BatteryIssue dashboardBatteryIssue;

    public int batteryChargeIcon;
    public int batteryChargeFontIcon;
    public String batteryChargeDescription;

    public Integer wifiLevel;
    public int wifiLevelIcon;
    public String wifiLevelDescr;
    public int wifiLevelFontIcon;

    /**
     * These three strings must stay non-null: the constructor rejects null, and hashCode calls
     * hashCode on them without a check.
     */
    public String humidityWithSuffix;
    public String temperatureWithSuffix;
    public String deviceLastUpdate;

    /**
     * createdAt may be null. It is written with writeSerializable and cast back to DateTime on
     * reading.
     */
    public final DateTime createdAt;
    public final Long homeId;
    /**
     * Installation details; the mask constructor fills each one with "-" when its bit is set.
     */
    public String firmware;
    public String serial;
    public String mac;
    public String installedAt;
    public String installedBy;
    public String certification;
    public String ssid;

    /**
     * Reads the 32 values in the order writeToParcel wrote them; Java evaluates arguments left to
     * right, so each flag read comes directly before the value it guards.
     */
    public static final Creator<UniversalDeviceModel> CREATOR = new Creator<UniversalDeviceModel>() {
        @Override
        public UniversalDeviceModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNull(parcel, "parcel");
            // A presence int of 0 yields null without reading the value; otherwise the next int,
            // long or BatteryIssue follows. isHeartbeat and the inner isConnected value come back
            // true for any non-zero int. deviceType is rebuilt with valueOf from its stored name.
            return new UniversalDeviceModel(
                    parcel.readLong(),
                    DeviceType.valueOf(parcel.readString()),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() == 0 ? null : parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : BatteryIssue.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (DateTime) parcel.readSerializable(),
                    parcel.readInt() == 0 ? null : parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public UniversalDeviceModel[] newArray(int size) {
            // Lets Parcel allocate a typed array; every slot starts out null.
            return new UniversalDeviceModel[size];
        }
    };

    /**
     * Takes every value as given; only the five null checks below can reject input.
     */
    public UniversalDeviceModel(long id,
                                DeviceType deviceType,
                                String name,
                                int deviceIcon,
                                boolean isHeartbeat,
                                Boolean isConnected,
                                String offlineType,
                                Integer deviceIssue,
                                int issueIcon,
                                String issueDescription,
                                String longIssueDescription,
                                String issueTitle,
                                BatteryIssue dashboardBatteryIssue,
                                int batteryChargeIcon,
                                int batteryChargeFontIcon,
                                String batteryChargeDescription,
                                Integer wifiLevel,
                                int wifiLevelIcon,
                                String wifiLevelDescr,
                                int wifiLevelFontIcon,
                                String humidityWithSuffix,
                                String temperatureWithSuffix,
                                String deviceLastUpdate,
                                DateTime createdAt,
                                Long homeId,
                                String firmware,
                                String serial,
                                String mac,
                                String installedAt,
                                String installedBy,
                                String certification,
                                String ssid) {
        // Each check throws a NullPointerException carrying the parameter name. hashCode
        // dereferences deviceType, name and the three strings checked below without null guards,
        // and writeToParcel also calls deviceType.name().
        Intrinsics.checkNotNull(deviceType, "deviceType");
        Intrinsics.checkNotNull(name, "name");
        Intrinsics.checkNotNull(humidityWithSuffix, "humidityWithSuffix");
        Intrinsics.checkNotNull(temperatureWithSuffix, "temperatureWithSuffix");
        Intrinsics.checkNotNull(deviceLastUpdate, "deviceLastUpdate");
        this.id = id;
        this.deviceType = deviceType;
        this.name = name;
        this.deviceIcon = deviceIcon;
        this.isHeartbeat = isHeartbeat;
        this.isConnected = isConnected;
        this.offlineType = offlineType;
        this.deviceIssue = deviceIssue;
        this.issueIcon = issueIcon;
        this.issueDescription = issueDescription;
        this.longIssueDescription = longIssueDescription;
        this.issueTitle = issueTitle;
        this.dashboardBatteryIssue = dashboardBatteryIssue;
        this.batteryChargeIcon = batteryChargeIcon;
        this.batteryChargeFontIcon = batteryChargeFontIcon;
        this.batteryChargeDescription = batteryChargeDescription;
        this.wifiLevel = wifiLevel;
        this.wifiLevelIcon = wifiLevelIcon;
        this.wifiLevelDescr = wifiLevelDescr;
        this.wifiLevelFontIcon = wifiLevelFontIcon;
        this.humidityWithSuffix = humidityWithSuffix;
        this.temperatureWithSuffix = temperatureWithSuffix;
        this.deviceLastUpdate = deviceLastUpdate;
        this.createdAt = createdAt;
        this.homeId = homeId;
        this.firmware = firmware;
        this.serial = serial;
        this.mac = mac;
        this.installedAt = installedAt;
        this.installedBy = installedBy;
        this.certification = certification;
        this.ssid = ssid;
    }

    // Set bits of defaultsMask replace the matching optional values with their defaults.
    public UniversalDeviceModel(
            long id,
            DeviceType deviceType,
            String name,
            int deviceIcon,
            boolean isHeartbeat,
            Boolean isConnected,
            String offlineType,
            Integer deviceIssue,
            int issueIcon,
            String issueDescription,
            String longIssueDescription,
            String issueTitle,
            BatteryIssue batteryIssue,
            int batteryChargeIcon,
            int batteryChargeFontIcon,
            String batteryChargeDescription,
            Integer wifiLevel,
            int wifiLevelIcon,
            String wifiLevelDescr,
            int wifiLevelFontIcon,
            String humidityWithSuffix,
            String temperatureWithSuffix,
            String deviceLastUpdate,
            DateTime createdAt,
            Long homeId,
            String firmware,
            String serial,
            String mac,
            String installedAt,
            String installedBy,
            String certification,
            String ssid,
            int defaultsMask
    ) {
        // Bit n of defaultsMask refers to the parameter at zero-based position n: 0x80 is bit 7
        // (deviceIssue) and 0x80000000 is bit 31 (ssid). Only the positions listed here have
        // defaults, so other set bits are ignored. For example, mask 0x2000080 passes null for
        // deviceIssue and "-" for firmware and takes every other argument as given. 0x80000000 is
        // the int sign bit, so any negative mask selects the ssid default. Delegating keeps the
        // full constructor's null checks in force.
        this(id,
                deviceType,
                name,
                deviceIcon,
                isHeartbeat,
                isConnected,
                offlineType,
                (defaultsMask & 0x80) != 0 ? null : deviceIssue,
                issueIcon,
                (defaultsMask & 0x200) != 0 ? null : issueDescription,
                (defaultsMask & 0x400) != 0 ? null : longIssueDescription,
                (defaultsMask & 0x800) != 0 ? null : issueTitle,
                (defaultsMask & 0x1000) != 0 ? null : batteryIssue,
                batteryChargeIcon,
                batteryChargeFontIcon,
                (defaultsMask & 0x8000) != 0 ? null : batteryChargeDescription,
                (defaultsMask & 0x10000) != 0 ? null : wifiLevel,
                wifiLevelIcon,
                (defaultsMask & 0x40000) != 0 ? null : wifiLevelDescr,
                wifiLevelFontIcon,
                humidityWithSuffix,
                temperatureWithSuffix,
                deviceLastUpdate,
                createdAt,
                (defaultsMask & 0x1000000) != 0 ? null : homeId,
                (defaultsMask & 0x2000000) != 0 ? "-" : firmware,
                // the serial argument is taken over unless its bit is set
                (defaultsMask & 0x4000000) != 0 ? "-" : serial,
                (defaultsMask & 0x8000000) != 0 ? "-" : mac,
                (defaultsMask & 0x10000000) != 0 ? "-" : installedAt,
                (defaultsMask & 0x20000000) != 0 ? "-" : installedBy,
                (defaultsMask & 0x40000000) != 0 ? "-" : certification,
                (defaultsMask & 0x80000000) != 0 ? "-" : ssid
        );
    }

    @Override
    public int describeContents() {
        // 0 reports that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the 32 values in the fixed order createFromParcel reads them. Booleans go as 1 or
        // 0, and strings go straight through writeString, which also carries null.
        Intrinsics.checkNotNull(out, "out");
        out.writeLong(this.id);
        // Stored as the constant name, which requires deviceType to be non-null at this point.
        out.writeString(this.deviceType.name());
        out.writeString(this.name);
        out.writeInt(this.deviceIcon);
        out.writeInt(this.isHeartbeat ? 1 : 0);
        // The 1 or 0 flag before the value lets null survive the round trip as distinct from
        // false.
        if (this.isConnected == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.isConnected ? 1 : 0);
        }

        // offlineType has no presence flag; writeString carries a null value itself.
        out.writeString(this.offlineType);
        if (this.deviceIssue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.deviceIssue);
        }

        out.writeInt(this.issueIcon);
        out.writeString(this.issueDescription);
        out.writeString(this.longIssueDescription);
        out.writeString(this.issueTitle);
        if (this.dashboardBatteryIssue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.dashboardBatteryIssue.writeToParcel(out, flags);
        }

        // Icon ints are always written, even when the matching description is null.
        out.writeInt(this.batteryChargeIcon);
        out.writeInt(this.batteryChargeFontIcon);
        out.writeString(this.batteryChargeDescription);
        if (this.wifiLevel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.wifiLevel);
        }

        out.writeInt(this.wifiLevelIcon);
        out.writeString(this.wifiLevelDescr);
        out.writeInt(this.wifiLevelFontIcon);
        out.writeString(this.humidityWithSuffix);
        out.writeString(this.temperatureWithSuffix);
        out.writeString(this.deviceLastUpdate);
        // Written with Java serialization; the reader casts the result back to DateTime.
        out.writeSerializable(this.createdAt);
        if (this.homeId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.homeId);
        }

        // The trailing strings go in constructor order, firmware through ssid; any change to this
        // order needs the same change in createFromParcel.
        out.writeString(this.firmware);
        out.writeString(this.serial);
        out.writeString(this.mac);
        out.writeString(this.installedAt);
        out.writeString(this.installedBy);
        out.writeString(this.certification);
        out.writeString(this.ssid);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UniversalDeviceModel)) return false;

        UniversalDeviceModel that = (UniversalDeviceModel) other;

        if (this.id != that.id) return false;
        // deviceType is compared by identity; the boxed and string fields use null-tolerant
        // equality and the primitives use ==.
        if (this.deviceType != that.deviceType) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.deviceIcon != that.deviceIcon) return false;
        if (this.isHeartbeat != that.isHeartbeat) return false;
        if (!Intrinsics.areEqual(this.isConnected, that.isConnected)) return false;
        if (!Intrinsics.areEqual(this.offlineType, that.offlineType)) return false;
        if (!Intrinsics.areEqual(this.deviceIssue, that.deviceIssue)) return false;
        if (this.issueIcon != that.issueIcon) return false;
        if (!Intrinsics.areEqual(this.issueDescription, that.issueDescription)) return false;
        if (!Intrinsics.areEqual(this.longIssueDescription, that.longIssueDescription)) return false;
        if (!Intrinsics.areEqual(this.issueTitle, that.issueTitle)) return false;
        if (!Intrinsics.areEqual(this.dashboardBatteryIssue, that.dashboardBatteryIssue)) return false;
        if (this.batteryChargeIcon != that.batteryChargeIcon) return false;
        if (this.batteryChargeFontIcon != that.batteryChargeFontIcon) return false;
        if (!Intrinsics.areEqual(this.batteryChargeDescription, that.batteryChargeDescription))
            return false;
        if (!Intrinsics.areEqual(this.wifiLevel, that.wifiLevel)) return false;
        if (this.wifiLevelIcon != that.wifiLevelIcon) return false;
        if (!Intrinsics.areEqual(this.wifiLevelDescr, that.wifiLevelDescr)) return false;
        if (this.wifiLevelFontIcon != that.wifiLevelFontIcon) return false;
        if (!Intrinsics.areEqual(this.humidityWithSuffix, that.humidityWithSuffix)) return false;
        if (!Intrinsics.areEqual(this.temperatureWithSuffix, that.temperatureWithSuffix)) return false;
        if (!Intrinsics.areEqual(this.deviceLastUpdate, that.deviceLastUpdate)) return false;
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) return false;
        if (!Intrinsics.areEqual(this.homeId, that.homeId)) return false;
        if (!Intrinsics.areEqual(this.firmware, that.firmware)) return false;
        if (!Intrinsics.areEqual(this.serial, that.serial)) return false;
        if (!Intrinsics.areEqual(this.mac, that.mac)) return false;
        if (!Intrinsics.areEqual(this.installedAt, that.installedAt)) return false;
        if (!Intrinsics.areEqual(this.installedBy, that.installedBy)) return false;
        if (!Intrinsics.areEqual(this.certification, that.certification)) return false;
        if (!Intrinsics.areEqual(this.ssid, that.ssid)) return false;
        return true;
    }


    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its two halves, the same value as
        // Long.hashCode: for id 0x100000005 the high half 1 XOR the low half 5 gives 4.
        int result = (int) (this.id ^ (this.id >>> 32));
        // deviceType, name and the three display strings are hashed without null guards; each
        // nullable field counts as 0 when null.
        result = 31 * result + this.deviceType.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.deviceIcon;
        // isHeartbeat counts as 1 or 0, consistent with the == comparison in equals.
        result = 31 * result + (this.isHeartbeat ? 1 : 0);
        result = 31 * result + (this.isConnected == null ? 0 : this.isConnected.hashCode());
        result = 31 * result + (this.offlineType == null ? 0 : this.offlineType.hashCode());
        result = 31 * result + (this.deviceIssue == null ? 0 : this.deviceIssue.hashCode());
        result = 31 * result + this.issueIcon;
        result = 31 * result + (this.issueDescription == null ? 0 : this.issueDescription.hashCode());
        result = 31 * result + (this.longIssueDescription == null ? 0 : this.longIssueDescription.hashCode());
        result = 31 * result + (this.issueTitle == null ? 0 : this.issueTitle.hashCode());
        result = 31 * result + (this.dashboardBatteryIssue == null ? 0 : this.dashboardBatteryIssue.hashCode());
        result = 31 * result + this.batteryChargeIcon;
        result = 31 * result + this.batteryChargeFontIcon;
        result = 31 * result + (this.batteryChargeDescription == null ? 0 : this.batteryChargeDescription.hashCode());
        result = 31 * result + (this.wifiLevel == null ? 0 : this.wifiLevel.hashCode());
        result = 31 * result + this.wifiLevelIcon;
        result = 31 * result + (this.wifiLevelDescr == null ? 0 : this.wifiLevelDescr.hashCode());
        result = 31 * result + this.wifiLevelFontIcon;
        result = 31 * result + this.humidityWithSuffix.hashCode();
        result = 31 * result + this.temperatureWithSuffix.hashCode();
        result = 31 * result + this.deviceLastUpdate.hashCode();
        result = 31 * result + (this.createdAt == null ? 0 : this.createdAt.hashCode());
        result = 31 * result + (this.homeId == null ? 0 : this.homeId.hashCode());
        result = 31 * result + (this.firmware == null ? 0 : this.firmware.hashCode());
        result = 31 * result + (this.serial == null ? 0 : this.serial.hashCode());
        result = 31 * result + (this.mac == null ? 0 : this.mac.hashCode());
        result = 31 * result + (this.installedAt == null ? 0 : this.installedAt.hashCode());
        result = 31 * result + (this.installedBy == null ? 0 : this.installedBy.hashCode());
        result = 31 * result + (this.certification == null ? 0 : this.certification.hashCode());
        result = 31 * result + (this.ssid != null ? this.ssid.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all 32 fields in declaration order; a null value prints as null.
        return "UniversalDeviceModel(id=" + this.id + ", deviceType=" +
                this.deviceType + ", name=" + this.name + ", deviceIcon=" +
                this.deviceIcon + ", isHeartbeat=" + this.isHeartbeat + ", isConnected=" +
                this.isConnected + ", offlineType=" + this.offlineType + ", deviceIssue=" +
                this.deviceIssue + ", issueIcon=" + this.issueIcon + ", issueDescription=" +
                this.issueDescription + ", longIssueDescription=" + this.longIssueDescription +
                ", issueTitle=" + this.issueTitle + ", dashboardBatteryIssue=" + this.dashboardBatteryIssue +
                ", batteryChargeIcon=" + this.batteryChargeIcon + ", batteryChargeFontIcon=" +
                this.batteryChargeFontIcon + ", batteryChargeDescription=" + this.batteryChargeDescription +
                ", wifiLevel=" + this.wifiLevel + ", wifiLevelIcon=" + this.wifiLevelIcon +
                ", wifiLevelDescr=" + this.wifiLevelDescr + ", wifiLevelFontIcon=" +
                this.wifiLevelFontIcon + ", humidityWithSuffix=" + this.humidityWithSuffix +
                ", temperatureWithSuffix=" + this.temperatureWithSuffix + ", deviceLastUpdate=" +
                this.deviceLastUpdate + ", createdAt=" + this.createdAt + ", homeId="
                + this.homeId + ", firmware=" + this.firmware + ", serial=" + this.serial +
                ", mac=" + this.mac + ", installedAt=" + this.installedAt + ", installedBy=" +
                this.installedBy + ", certification=" + this.certification + ", ssid=" +
                this.ssid + ")";
    }

    /** The device's name (the name field). */
    public String getDeviceName() {
        return name;
    }

    /** The device's name (the name field). */
    public String getName() {
        return name;
    }

    /** When the device last reported, as text (deviceLastUpdate). */
    public String getDeviceLastUpdate() {
        return deviceLastUpdate;
    }

    /** The device's issue code; null when none is known. */
    public Integer getDeviceIssue() {
        return deviceIssue;
    }

    /** Drawable resource of the device's icon. */
    public int getDeviceIcon() {
        return deviceIcon;
    }

    /** Drawable resource of the issue's warning icon. */
    public int getIssueIcon() {
        return issueIcon;
    }
}
