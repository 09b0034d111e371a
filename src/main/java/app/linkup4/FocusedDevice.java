/*
 * Pairs a non-null device model with an optional replacement reason so the pair can pass between
 * Android components as a Parcel. The model is written inline with its own writeToParcel and the
 * reason with writeParcelable, and the CREATOR reads them back in that order. equals and hashCode
 * cover both fields, so two instances with equal models but different reasons are not equal.
 */
package app.linkup4;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.solvedor.com.data.model.installers.DeviceReplacementReason;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

/**
 * Data class pairing a universal device model with an optional replacement reason.
 */
public final class FocusedDevice implements Parcelable {

    public UniversalDeviceModel universalDeviceModel;

    public DeviceReplacementReason replacementReason;

    public FocusedDevice(UniversalDeviceModel universalDeviceModel, DeviceReplacementReason replacementReason) {
        Intrinsics.checkNotNullParameter(universalDeviceModel, "universalDeviceModel");
        this.universalDeviceModel = universalDeviceModel;
        this.replacementReason = replacementReason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The model is written with no class header, so it must be read back with
     * UniversalDeviceModel.CREATOR, as the CREATOR does, and not with readParcelable. The reason
     * may be null.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.universalDeviceModel.writeToParcel(out, flags);
        out.writeParcelable(this.replacementReason, flags);
    }

    public static final Parcelable.Creator<FocusedDevice> CREATOR = new Parcelable.Creator<FocusedDevice>() {
        @Override
        public FocusedDevice createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new FocusedDevice(
                UniversalDeviceModel.CREATOR.createFromParcel(parcel),
                (DeviceReplacementReason) parcel.readParcelable(FocusedDevice.class.getClassLoader())
            );
        }

        @Override
        public FocusedDevice[] newArray(int size) {
            return new FocusedDevice[size];
        }
    };
    /**
     * Intrinsics.areEqual treats two nulls as equal, which only matters for replacementReason.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FocusedDevice)) return false;

        FocusedDevice focusedDevice = (FocusedDevice) other;
        if (!Intrinsics.areEqual(this.universalDeviceModel,
            focusedDevice.universalDeviceModel
        )) return false;
        if (!Intrinsics.areEqual(this.replacementReason, focusedDevice.replacementReason)) {
            return false;
        }

        return true;
    }
    /**
     * 31 times the model's hash plus the reason's hash, or plus 0 when the reason is null.
     */
    public int hashCode() {
        int result = this.universalDeviceModel.hashCode();
        int hash = result * 31;
        result = this.replacementReason == null ? 0 : this.replacementReason.hashCode();
        hash += result;
        return hash;
    }
    public String toString() {
        UniversalDeviceModel deviceModel = this.universalDeviceModel;
        DeviceReplacementReason reason = this.replacementReason;
        return "FocusedDevice(universalDeviceModel=" + deviceModel + ", replacementReason=" + reason + ")";
    }
}
