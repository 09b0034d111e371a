/*
 * Payload for user-channel socket messages: an event type string plus optional ids and
 * notification details, with every field nullable. Gson fills the fields from the snake_case JSON
 * keys given by @SerializedName, while type is matched by its own name. For Parcel transport,
 * strings go through writeString, which handles null itself, while each boxed Long or Integer is
 * preceded by an int flag, 0 for null and 1 for present, and its value is written only when
 * present. CREATOR reads that same sequence back in the same field order.
 */
package com.solvedor.com.data.sources.web.service.sockets.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class SocketUserData implements ResponseData {
    public static final Parcelable.Creator<SocketUserData> CREATOR = new Parcelable.Creator<SocketUserData>() {
        @Override
        public SocketUserData createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so each flag is read just before its value
            // and the reads line up with writeToParcel: type, homeId, impId, wldId,
            // notificationId, notificationCount, homeContactId, mduId. For example, homeId null
            // and impId 5 are written as type, 0, 1, 5L; reading 0 skips the long for homeId, and
            // the following 1 triggers readLong for impId.
            return new SocketUserData(parcel.readString(),
                    parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                    parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(),
                    parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                    parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
        }

        @Override
        public SocketUserData[] newArray(int size) {
            return new SocketUserData[size];
        }
    };

    private final String type;
    @SerializedName("home_id")
    private final Long homeId;
    @SerializedName("imp_id")
    private final Long impId;
    @SerializedName("wld_id")
    private final String wldId;
    @SerializedName("notification_id")
    private final String notificationId;
    @SerializedName("count")
    private final Integer notificationCount;
    @SerializedName("home_contact_id")
    private final Long homeContactId;
    @SerializedName("mdu_id")
    private final Long mduId;

    /**
     * Creates an instance with all eight fields null.
     */
    public SocketUserData() {
        this(null, null, null, null, null, null, null, null);
    }

    public SocketUserData(String type, Long homeId, Long impId, String wldId, String notificationId,
            Integer notificationCount, Long homeContactId, Long mduId) {
        this.type = type;
        this.homeId = homeId;
        this.impId = impId;
        this.wldId = wldId;
        this.notificationId = notificationId;
        this.notificationCount = notificationCount;
        this.homeContactId = homeContactId;
        this.mduId = mduId;
    }

    public final Long getHomeContactId() {
        return homeContactId;
    }

    public final Long getHomeId() {
        return homeId;
    }

    public final Long getImpId() {
        return impId;
    }

    public final String getType() {
        return type;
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
        if (!(o instanceof SocketUserData)) {
            return false;
        }
        SocketUserData data = (SocketUserData) o;
        return Objects.equals(type, data.type)
                && Objects.equals(homeId, data.homeId)
                && Objects.equals(impId, data.impId)
                && Objects.equals(wldId, data.wldId)
                && Objects.equals(notificationId, data.notificationId)
                && Objects.equals(notificationCount, data.notificationCount)
                && Objects.equals(homeContactId, data.homeContactId)
                && Objects.equals(mduId, data.mduId);
    }

    @Override
    public int hashCode() {
        // Chains all eight fields with multiplier 31, nulls counting as 0, so type ends up
        // weighted by 31 to the seventh power; with only mduId set the hash is just
        // mduId.hashCode().
        int result = (type == null ? 0 : type.hashCode()) * 31;
        result = (result + (homeId == null ? 0 : homeId.hashCode())) * 31;
        result = (result + (impId == null ? 0 : impId.hashCode())) * 31;
        result = (result + (wldId == null ? 0 : wldId.hashCode())) * 31;
        result = (result + (notificationId == null ? 0 : notificationId.hashCode())) * 31;
        result = (result + (notificationCount == null ? 0 : notificationCount.hashCode())) * 31;
        result = (result + (homeContactId == null ? 0 : homeContactId.hashCode())) * 31;
        return result + (mduId != null ? mduId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SocketUserData(type=" + type + ", homeId=" + homeId + ", impId=" + impId + ", wldId=" + wldId
                + ", notificationId=" + notificationId + ", notificationCount=" + notificationCount + ", homeContactId="
                + homeContactId + ", mduId=" + mduId + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(type);
        // The flag lets a null Long survive the round trip, since a bare long could not tell null
        // apart from any value.
        if (homeId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(homeId);
        }
        if (impId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(impId);
        }
        out.writeString(wldId);
        out.writeString(notificationId);
        if (notificationCount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Unboxes to a plain int here; the flag check above has already excluded null.
            out.writeInt(notificationCount);
        }
        if (homeContactId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(homeContactId);
        }
        if (mduId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(mduId);
        }
    }
}
