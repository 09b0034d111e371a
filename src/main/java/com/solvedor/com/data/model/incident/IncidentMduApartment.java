/*
 * Holds the apartment part of an incident action, with its id, number, status and address, as Gson
 * reads them from JSON through the SerializedName keys. Incident reads the number and the address
 * through its unit and address getters. It is parcelled field by field in a fixed order that
 * Creator.createFromParcel mirrors, and only id sits behind an int presence flag.
 */
package com.solvedor.com.data.model.incident;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class IncidentMduApartment implements Parcelable, Serializable {
    public static final Parcelable.Creator<IncidentMduApartment> CREATOR = new Creator();
    @SerializedName("id")
    private final Integer id;
    @SerializedName("number")
    private final String number;
    @SerializedName("status")
    private final String status;
    @SerializedName("address")
    private final String address;

    public IncidentMduApartment(Integer id, String number, String status, String address) {
        super();
        this.id = id;
        this.number = number;
        this.status = status;
        this.address = address;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getNumber() {
        return this.number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // After the identity and type checks, fields are compared in declaration order, and two
        // nulls count as equal.
        if(this == other) {
            return true;
        }

        if(!(other instanceof IncidentMduApartment)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.id, ((IncidentMduApartment)other).id)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.number, ((IncidentMduApartment)other).number)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.status, ((IncidentMduApartment)other).status)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.address, ((IncidentMduApartment)other).address)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int addressHash = 0;
        // The hash is a 31-based chain with 0 for each null field. Example: id 1 with the other
        // fields null gives 1 times 31 three times, which is 29791.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 0x1F;
        int fieldHash = this.number == null ? 0 : this.number.hashCode();
        result = (result + fieldHash) * 0x1F;
        fieldHash = this.status == null ? 0 : this.status.hashCode();
        fieldHash = (result + fieldHash) * 0x1F;
        if(this.address != null) {
            addressHash = this.address.hashCode();
        }

        return fieldHash + addressHash;
    }

    @Override
    public String toString() {
        return "IncidentMduApartment(id=" + this.id + ", number=" + this.number + ", status=" + this.status + ", address=" + this.address + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A flag of 0 marks a null id, and 1 is followed by the id as an int.
        if(this.id == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            // The Integer is unboxed here, which is safe only because the null case was handled
            // above.
            out.writeInt(this.id);
        }

        // Strings carry no flag, because writeString and readString handle null by themselves.
        out.writeString(this.number);
        out.writeString(this.status);
        out.writeString(this.address);
    }

    private static final class Creator implements Parcelable.Creator<IncidentMduApartment> {
        @Override
        public IncidentMduApartment createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments are evaluated left to right, which matches the write order of flag and
            // id, then number, status and address.
            return new IncidentMduApartment(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public IncidentMduApartment[] newArray(int size) {
            return new IncidentMduApartment[size];
        }
    }
}
