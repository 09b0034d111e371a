/*
 * Holds a common area's optional id, name and address as an immutable value that Gson fills from
 * JSON and that can travel in a Parcel or by Java serialization. writeToParcel and CREATOR share
 * one field order: a presence flag with the id, then name, then address. A written area therefore
 * reads back equal, since equals and hashCode compare all three fields, nulls included.
 */
package com.solvedor.com.data.model.sftynow;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * A common area (hall, basement, laundry ...) of a multi-dwelling building, as incidents and
 * SftyNow admin alarms name it: its name and its address.
 */
public final class MduCommonArea implements Parcelable, Serializable {
    public static final Parcelable.Creator<MduCommonArea> CREATOR = new Parcelable.Creator<MduCommonArea>() {
        @Override
        public MduCommonArea createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes: a flag of 0 means the id was null and no
            // long follows, otherwise the long comes next; name and address are read after it.
            return new MduCommonArea(in.readInt() == 0 ? null : in.readLong(), in.readString(), in.readString());
        }

        @Override
        public MduCommonArea[] newArray(int size) {
            return new MduCommonArea[size];
        }
    };

    @SerializedName("id")
    private final Long id;
    @SerializedName("name")
    private final String name;
    @SerializedName("address")
    private final String address;

    public MduCommonArea(Long id, String name, String address) {
        this.id = id;
        this.name = name;
        this.address = address;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The flag lets a null Long cross the parcel, which writeLong alone cannot carry; an id of
        // null writes just 0, an id of 42 writes 1 then 42.
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(id);
        }
        out.writeString(name);
        out.writeString(address);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MduCommonArea)) {
            return false;
        }
        MduCommonArea area = (MduCommonArea) other;
        return Objects.equals(id, area.id) && Objects.equals(name, area.name) && Objects.equals(address, area.address);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, address);
    }
}
