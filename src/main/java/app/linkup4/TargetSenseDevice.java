/*
 * Parcelable value that describes a target device by hardware version, MAC address, serial number
 * and SSID. The Parcel form is four strings: writeToParcel writes the hardware version as the
 * string from l0_2.s, then the three string fields. CREATOR reads the four strings back in the
 * same order and passes the first through l0_2.C to get the int. equals, hashCode and toString all
 * cover the same four fields, and the three string fields may be null and can change after
 * construction.
 */
package app.linkup4;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.l0_2;

import app.dispatch.CallResultCompat;

public final class TargetSenseDevice implements TargetDevice {
    public final int hardwareVersion;
    /**
     * macAddress, serialNumber and deviceSsid are not final, so changing one after the object is
     * stored in a hash-based collection changes its hashCode.
     */
    public String macAddress;
    public String serialNumber;
    public String deviceSsid;

    public static final Parcelable.Creator<TargetSenseDevice> CREATOR = new Parcelable.Creator<TargetSenseDevice>() {
        @Override
        public TargetSenseDevice createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the four readString calls consume the
            // values in the order writeToParcel wrote them.
            return new TargetSenseDevice(l0_2.C(in.readString()), in.readString(), in.readString(), in.readString());
        }

        @Override
        public TargetSenseDevice[] newArray(int size) {
            return new TargetSenseDevice[size];
        }
    };

    public TargetSenseDevice(int hardwareVersion, String macAddress, String serialNumber, String deviceSsid) {
        this.hardwareVersion = hardwareVersion;
        this.macAddress = macAddress;
        this.serialNumber = serialNumber;
        this.deviceSsid = deviceSsid;
    }

    // Bits 2, 4 and 8 of defaults replace macAddress, serialNumber and deviceSsid with null.
    public TargetSenseDevice(int hardwareVersion, String macAddress, String serialNumber, String deviceSsid, int defaults) {
        // Example: defaults = 6 has bits 2 and 4 set, so macAddress and serialNumber become null,
        // while deviceSsid is kept because 6 & 8 is 0.
        String mac = (defaults & 2) != 0 ? null : macAddress;
        String serial = (defaults & 4) != 0 ? null : serialNumber;
        String ssid = (defaults & 8) != 0 ? null : deviceSsid;
        this.hardwareVersion = hardwareVersion;
        this.macAddress = mac;
        this.serialNumber = serial;
        this.deviceSsid = ssid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(l0_2.s(hardwareVersion));
        out.writeString(macAddress);
        out.writeString(serialNumber);
        out.writeString(deviceSsid);
    }

    @Override
    public int hashCode() {
        // A null string contributes 0, and each step multiplies the running result by 31 before
        // adding the next field's hash.
        int result = CallResultCompat.hash(hardwareVersion);
        result = 31 * result + (macAddress != null ? macAddress.hashCode() : 0);
        result = 31 * result + (serialNumber != null ? serialNumber.hashCode() : 0);
        result = 31 * result + (deviceSsid != null ? deviceSsid.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TargetSenseDevice)) return false;

        TargetSenseDevice that = (TargetSenseDevice) other;
        if (hardwareVersion != that.hardwareVersion) return false;
        // Intrinsics.areEqual treats two nulls as equal, so devices that both lack the same
        // optional fields still compare equal.
        if (!Intrinsics.areEqual(macAddress, that.macAddress)) return false;
        if (!Intrinsics.areEqual(serialNumber, that.serialNumber)) return false;
        if (!Intrinsics.areEqual(deviceSsid, that.deviceSsid)) return false;
        return true;
    }

    @Override
    public String toString() {
        String hardwareVersionText = l0_2.A(hardwareVersion);
        String macAddressCopy = macAddress;
        String serialNumberCopy = serialNumber;
        String deviceSsidCopy = deviceSsid;
        return "TargetSenseDevice(hardwareVersion=" + hardwareVersionText + ", macAddress=" + macAddressCopy + ", serialNumber=" + serialNumberCopy + ", deviceSsid=" + deviceSsidCopy + ")";
    }
}
