/*
 * Immutable agreement summary (id, name, address, favourite flag) that can be passed between
 * Android components in a Parcel. writeToParcel and CREATOR must keep the same field order (long,
 * string, string, int), because the parcel is read back by position. Equality and hashCode both
 * cover all four fields.
 */
package installer.agreements;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashCombiner;

public final class SimpleAgreement implements Parcelable {

    public static final Parcelable.Creator<SimpleAgreement> CREATOR = new Parcelable.Creator<SimpleAgreement>() {
        @Override
        public SimpleAgreement createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so the reads follow the write order; the
            // flag comes back as an int, and any non-zero value means true.
            return new SimpleAgreement(parcel.readLong(), parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0);
        }

        @Override
        public SimpleAgreement[] newArray(int size) {
            return new SimpleAgreement[size];
        }
    };

    public final long id;

    public final String name;

    public final String address;

    public final boolean isFavorite;

    public SimpleAgreement(long id, String name, String address, boolean isFavorite) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.isFavorite = isFavorite;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleAgreement)) {
            return false;
        }
        SimpleAgreement agreement = (SimpleAgreement) other;
        if (id != agreement.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, agreement.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, agreement.address)) {
            return false;
        }
        return isFavorite == agreement.isFavorite;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // Folds the id's two 32-bit halves together with XOR, multiplies by 31, then mixes in name
        // and address through HashCombiner with multiplier 31.
        int result = HashCombiner.combine(name, (int) (id ^ id >>> 32) * 31, 31);
        result = HashCombiner.combine(address, result, 31);
        int favorite = isFavorite ? 1 : 0;
        // Adds 1 for a favourite and 0 otherwise.
        return result + (favorite != 0 ? 1 : favorite);
    }

    @Override
    public String toString() {
        return "SimpleAgreement(id=" + id + ", name=" + name + ", address=" + address + ", isFavorite=" + isFavorite + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeInt(isFavorite ? 1 : 0);
    }
}
