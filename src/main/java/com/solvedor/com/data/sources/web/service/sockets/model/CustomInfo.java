/*
 * Immutable pair of strings, partnerReference and publicKey, that can cross an Android Parcel and
 * is compared by value. writeToParcel writes the two strings in field order, and CREATOR rebuilds
 * the object by reading them back in that same order, so either field may be null on both sides.
 * WldRegisterSocketResponseData embeds it by calling writeToParcel and CREATOR.createFromParcel
 * directly, not through writeParcelable, so no class name is stored with it.
 */
package com.solvedor.com.data.sources.web.service.sockets.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class CustomInfo implements Parcelable {
    public static final Parcelable.Creator<CustomInfo> CREATOR = new Parcelable.Creator<CustomInfo>() {
        @Override
        public CustomInfo createFromParcel(Parcel parcel) {
            // Java evaluates constructor arguments left to right, so the first readString yields
            // partnerReference and the second yields publicKey, matching the write order.
            return new CustomInfo(parcel.readString(), parcel.readString());
        }

        @Override
        public CustomInfo[] newArray(int size) {
            return new CustomInfo[size];
        }
    };

    private final String partnerReference;
    private final String publicKey;

    public CustomInfo(String partnerReference, String publicKey) {
        this.partnerReference = partnerReference;
        this.publicKey = publicKey;
    }

    public final String getPartnerReference() {
        return partnerReference;
    }

    public final String getPublicKey() {
        return publicKey;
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
        if (!(o instanceof CustomInfo)) {
            return false;
        }
        CustomInfo info = (CustomInfo) o;
        return Objects.equals(partnerReference, info.partnerReference)
                && Objects.equals(publicKey, info.publicKey);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, so two null fields hash to 0, and with only publicKey set the
        // result is just publicKey's hash.
        return Objects.hashCode(partnerReference) * 31 + Objects.hashCode(publicKey);
    }

    @Override
    public String toString() {
        return "CustomInfo(partnerReference=" + partnerReference + ", publicKey=" + publicKey + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(partnerReference);
        out.writeString(publicKey);
    }
}
