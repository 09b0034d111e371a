/*
 * Pairs an Agreement with a favorite flag so the pair can travel in an Android Parcel.
 * writeToParcel lets the Agreement write itself and then appends the flag as an int.
 * Creator.createFromParcel reads them back in that same order, so both sides must change together.
 * equals and hashCode cover both fields.
 */
package com.solvedor.com.data.model.installers;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtendAgreement implements Parcelable {
    /**
     * Android finds this static CREATOR field by name when it rebuilds instances from a parcel.
     */
    public static final Parcelable.Creator<ExtendAgreement> CREATOR = new Creator();
    private final Agreement agreement;
    private final boolean isFavorite;

    public static final class Creator implements Parcelable.Creator<ExtendAgreement> {
        @Override
        public final ExtendAgreement createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Agreement createFromParcel = Agreement.CREATOR.createFromParcel(parcel);
            // The Agreement must be read first because writeToParcel writes it first. Any nonzero
            // int is read as true.
            return new ExtendAgreement(createFromParcel, parcel.readInt() != 0);
        }

        @Override
        public final ExtendAgreement[] newArray(int size) {
            return new ExtendAgreement[size];
        }
    }

    public final Agreement getAgreement() {
        return this.agreement;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    /**
     * The agreement is required: checkNotNullParameter throws if it is null, which is why hashCode
     * can call agreement.hashCode() without a null check.
     */
    public ExtendAgreement(Agreement agreement, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(agreement, "agreement");
        this.agreement = agreement;
        this.isFavorite = isFavorite;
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
        if (!(other instanceof ExtendAgreement)) {
            return false;
        }
        ExtendAgreement extendAgreement = (ExtendAgreement) other;
        if (!Intrinsics.areEqual(this.agreement, extendAgreement.agreement)) {
            return false;
        }
        if (this.isFavorite != extendAgreement.isFavorite) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A favorite adds 1 and a non-favorite adds 0, so an agreement that hashes to 10 gives 311
        // or 310.
        int hashCode = this.agreement.hashCode() * 31;
        return hashCode + (this.isFavorite ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExtendAgreement(agreement=");
        sb.append(this.agreement);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.agreement.writeToParcel(out, flags);
        out.writeInt(this.isFavorite ? 1 : 0);
    }
}
