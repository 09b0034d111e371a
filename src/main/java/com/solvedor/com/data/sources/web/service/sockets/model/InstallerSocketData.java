/*
 * Single-field payload holding a type string, usable as a SocketResponse data value through the
 * ResponseData interface. It parcels only that string, and equality, hashing and toString all
 * depend on it alone.
 */
package com.solvedor.com.data.sources.web.service.sockets.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class InstallerSocketData implements ResponseData {
    public static final Parcelable.Creator<InstallerSocketData> CREATOR = new Parcelable.Creator<InstallerSocketData>() {
        @Override
        public InstallerSocketData createFromParcel(Parcel parcel) {
            // Reads back the one string written by writeToParcel; a null type comes back as null.
            return new InstallerSocketData(parcel.readString());
        }

        @Override
        public InstallerSocketData[] newArray(int size) {
            return new InstallerSocketData[size];
        }
    };

    private final String type;

    public InstallerSocketData(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstallerSocketData)) {
            return false;
        }
        InstallerSocketData data = (InstallerSocketData) o;
        return Objects.equals(type, data.type);
    }

    @Override
    public int hashCode() {
        // Gives the same result as Objects.hashCode(type): 0 when type is null.
        return type == null ? 0 : type.hashCode();
    }

    @Override
    public String toString() {
        return "InstallerSocketData(type=" + type + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(type);
    }
}
