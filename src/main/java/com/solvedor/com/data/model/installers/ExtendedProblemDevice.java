/*
 * Pairs a ProblemDevice with its DeviceType so the two can cross an Android Parcel together.
 * writeToParcel has the device write itself and then writes the type's constant name. The Creator
 * reads the device back first and turns the name into a constant with DeviceType.valueOf. equals
 * and hashCode cover both fields.
 */
package com.solvedor.com.data.model.installers;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvedor.com.linkup.model.DeviceType;

public final class ExtendedProblemDevice implements Parcelable {
    public static final Parcelable.Creator<ExtendedProblemDevice> CREATOR = new Creator();
    private ProblemDevice problemDevice;
    private DeviceType type;

    public static final class Creator implements Parcelable.Creator<ExtendedProblemDevice> {
        @Override
        public final ExtendedProblemDevice createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // DeviceType.valueOf throws if the stored name matches no constant, so renaming a
            // constant breaks any parcel that holds the old name. A null name also throws.
            return new ExtendedProblemDevice(ProblemDevice.CREATOR.createFromParcel(parcel), DeviceType.valueOf(parcel.readString()));
        }

        @Override
        public final ExtendedProblemDevice[] newArray(int size) {
            return new ExtendedProblemDevice[size];
        }
    }

    public final ProblemDevice getProblemDevice() {
        return this.problemDevice;
    }

    /** The same as getType(). */
    public final DeviceType getDeviceType() {
        return getType();
    }

    public final DeviceType getType() {
        return this.type;
    }

    /**
     * Both arguments are required and checked here, which is why hashCode can call hashCode on
     * each one without a null test.
     */
    public ExtendedProblemDevice(ProblemDevice problemDevice, DeviceType type) {
        Intrinsics.checkNotNullParameter(problemDevice, "problemDevice");
        Intrinsics.checkNotNullParameter(type, "type");
        this.problemDevice = problemDevice;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtendedProblemDevice)) {
            return false;
        }
        ExtendedProblemDevice extendedProblemDevice = (ExtendedProblemDevice) other;
        if (!Intrinsics.areEqual(this.problemDevice, extendedProblemDevice.problemDevice)) {
            return false;
        }
        if (this.type != extendedProblemDevice.type) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The device hash is multiplied by 31 before the type's hash is added, so which field
        // comes first changes the result.
        return (this.problemDevice.hashCode() * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExtendedProblemDevice(problemDevice=");
        sb.append(this.problemDevice);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.problemDevice.writeToParcel(out, flags);
        // The type is stored by name, not by ordinal, so reordering the constants does not change
        // what a parcel holds.
        out.writeString(this.type.name());
    }

    /**
     * The problem device, under the name the address list binding uses.
     */
    public final ProblemDevice getDevice() {
        return getProblemDevice();
    }
}
