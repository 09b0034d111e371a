/*
 * Parcelable identifier for a target device that carries only a device id string. Its Parcel form
 * is that single string, which writeToParcel writes and CREATOR reads back, and equality, hashing
 * and text output all rest on it.
 */
package app.linkup4;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The target device, which is a WLD with a given [deviceId].
 *
 * @property deviceId The id of the device.
 */
public final class TargetWldDevice implements TargetDevice {
    public final String deviceId;

    public static final Parcelable.Creator<TargetWldDevice> CREATOR =
            new Parcelable.Creator<TargetWldDevice>() {
                @Override
                public TargetWldDevice createFromParcel(Parcel parcel) {
                    return new TargetWldDevice(parcel.readString());
                }

                @Override
                public TargetWldDevice[] newArray(int size) {
                    return new TargetWldDevice[size];
                }
            };

    /**
     * Create a new target device.
     *
     * @param deviceId The id of the device.
     */
    public TargetWldDevice(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(deviceId);
    }

    @Override
    public int hashCode() {
        // Requires a non-null deviceId: equals goes through Intrinsics.areEqual, but this line
        // dereferences the field directly and throws NullPointerException on null, which is what a
        // null string read from a Parcel would produce.
        return deviceId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TargetWldDevice)) return false;

        TargetWldDevice that = (TargetWldDevice) other;
        if (!Intrinsics.areEqual(deviceId, that.deviceId)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "TargetWldDevice(deviceId=" + deviceId + ")";
    }
}
