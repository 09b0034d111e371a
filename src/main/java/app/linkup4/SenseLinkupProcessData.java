/*
 * Process data for a link-up that identifies the new device by token and endpoint, with an
 * optional link-up type and the id of the home where the device was created. It implements
 * LinkupProcessData, so LinkupData can carry it as PD. A linkupType of 0 means no type: it is
 * parcelled as a 0 flag, and any other type as flag 1 plus its name from LinkupTypes. deviceId is
 * left out of the Parcel, equals and hashCode.
 */
package app.linkup4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.LinkupTypes;

import app.dispatch.CallResultCompat;
import kotlin.jvm.internal.Intrinsics;

public final class SenseLinkupProcessData implements LinkupProcessData {

    public String deviceToken;

    public String endpoint;

    public int linkupType;

    public Long homeIdCreatedDevice;

    /** Id of the device the link-up created, once it was found by its token (not parcelled). */
    public Long deviceId;

    /**
     * Token and endpoint must be non-null; the other two may be 0 or null.
     */
    public SenseLinkupProcessData(String deviceToken, String endpoint, int linkupType, Long homeIdCreatedDevice) {
        Intrinsics.checkNotNullParameter(deviceToken, "deviceToken");
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        this.deviceToken = deviceToken;
        this.endpoint = endpoint;
        this.linkupType = linkupType;
        this.homeIdCreatedDevice = homeIdCreatedDevice;
    }

    // Bit 4 of defaults resets linkupType to 0, bit 8 resets homeIdCreatedDevice to null
    public SenseLinkupProcessData(String deviceToken, String endpoint, int linkupType, Long homeIdCreatedDevice, int defaults) {
        // With defaults 12, a linkupType of 5 and a homeId of 7 become 0 and null; with defaults
        // 4, only the type is reset.
        this(deviceToken, endpoint,
                (defaults & 4) != 0 ? 0 : linkupType,
                (defaults & 8) != 0 ? null : homeIdCreatedDevice);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.deviceToken);
        out.writeString(this.endpoint);
        // The type is stored by name, and CREATOR turns it back with LinkupTypes.fromName, so
        // nameOf and fromName must stay inverse.
        if (this.linkupType == 0) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(LinkupTypes.nameOf(this.linkupType));
        }

        Long homeId = this.homeIdCreatedDevice;
        if (homeId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(homeId);
        }

    }

    public static final Parcelable.Creator<SenseLinkupProcessData> CREATOR = new Parcelable.Creator<SenseLinkupProcessData>() {
        @Override
        public SenseLinkupProcessData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so these reads follow the write order; each
            // readInt flag decides whether a name or a long follows.
            return new SenseLinkupProcessData(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? 0 : LinkupTypes.fromName(parcel.readString()), parcel.readInt() == 0 ? null : parcel.readLong());
        }

        @Override
        public SenseLinkupProcessData[] newArray(int size) {
            return new SenseLinkupProcessData[size];
        }
    };

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SenseLinkupProcessData)) return false;
        else {
            SenseLinkupProcessData data = (SenseLinkupProcessData) other;
            if (!Intrinsics.areEqual(this.deviceToken, data.deviceToken)) return false;
            if (!Intrinsics.areEqual(this.endpoint, data.endpoint)) return false;
            if (this.linkupType != data.linkupType) return false;
            if (!Intrinsics.areEqual(this.homeIdCreatedDevice, data.homeIdCreatedDevice)) return false;

            return true;
        }
    }
    /**
     * Folds the fields in the usual *31 steps. A linkupType of 0 adds 0, and any other type adds
     * CallResultCompat.hashOf of it.
     */
    public int hashCode() {
        int result = this.deviceToken.hashCode();
        int hash = result * 31;
        result = this.endpoint.hashCode();
        hash += result;
        hash *= 31;
        result = this.linkupType;
        hash += result == 0 ? 0 : CallResultCompat.hashOf(result);
        hash *= 31;
        result = this.homeIdCreatedDevice == null ? 0 : this.homeIdCreatedDevice.hashCode();
        hash += result;
        return hash;
    }
    /**
     * Prints the type through LinkupTypes.toString rather than as a raw int.
     */
    public String toString() {
        String token = this.deviceToken;
        String endpointValue = this.endpoint;
        int type = this.linkupType;
        Long homeId = this.homeIdCreatedDevice;
        return "SenseLinkupProcessData(deviceToken=" + token + ", endpoint=" + endpointValue + ", linkupType=" + LinkupTypes.toString(type) + ", homeIdCreatedDevice=" + homeId + ")";
    }
}
