/*
 * Holds one incident action as Gson decodes it from the annotated keys, and lets it cross Android
 * component boundaries either as a Parcelable or through Java serialization. writeToParcel lays
 * the fields out in a fixed order and puts a presence flag before each nullable Boolean or nested
 * object; CREATOR reads them back in that same order. equals and hashCode both cover all six
 * fields and treat two nulls as equal, so instances act as value objects in sets and maps.
 */
package com.solvedor.com.data.model.incident;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.data.model.sftynow.MduCommonArea;

import java.io.Serializable;
import java.util.Objects;

/**
 * Represent model for incident actions
 */
public final class MduIncidentActions implements Parcelable, Serializable {

    @SerializedName("timestamp")
    private final String timestamp;

    @SerializedName("enabled")
    private final Boolean enabled;

    @SerializedName("message_type")
    private final String messageType;

    @SerializedName("updated_at")
    private final String updatedAt;

    @SerializedName("mdu_apartment")
    private final IncidentMduApartment mduApartment;

    @SerializedName("mdu_common_area")
    private final MduCommonArea mduCommonArea;

    /**
     * Primary constructor
     */
    public MduIncidentActions(
            String timestamp,
            Boolean enabled,
            String messageType,
            String updatedAt,
            IncidentMduApartment mduApartment,
            MduCommonArea mduCommonArea) {

        this.timestamp = timestamp;
        this.enabled = enabled;
        this.messageType = messageType;
        this.updatedAt = updatedAt;
        this.mduApartment = mduApartment;
        this.mduCommonArea = mduCommonArea;
    }

    public final IncidentMduApartment getMduApartment() {
        return mduApartment;
    }

    public final MduCommonArea getMduCommonArea() {
        return mduCommonArea;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MduIncidentActions)) return false;

        MduIncidentActions that = (MduIncidentActions) o;

        if (!Objects.equals(timestamp, that.timestamp)) return false;
        if (!Objects.equals(enabled, that.enabled)) return false;
        if (!Objects.equals(messageType, that.messageType)) return false;
        if (!Objects.equals(updatedAt, that.updatedAt)) return false;
        if (!Objects.equals(mduApartment, that.mduApartment)) return false;
        return Objects.equals(mduCommonArea, that.mduCommonArea);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order equals checks them, multiplying the running value by 31
        // before adding each one, with null adding 0, so objects that are equal under equals get
        // the same hash.
        int result = timestamp != null ? timestamp.hashCode() : 0;
        result = 31 * result + (enabled != null ? enabled.hashCode() : 0);
        result = 31 * result + (messageType != null ? messageType.hashCode() : 0);
        result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
        result = 31 * result + (mduApartment != null ? mduApartment.hashCode() : 0);
        result = 31 * result + (mduCommonArea != null ? mduCommonArea.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MduIncidentActions(timestamp=" + this.timestamp + ", enabled=" + this.enabled + ", messageType=" + this.messageType + ", updatedAt=" + this.updatedAt + ", mduApartment=" + this.mduApartment + ", mduCommonArea=" + this.mduCommonArea + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        out.writeString(timestamp);

        // A Boolean takes one or two ints: enabled = false writes 1 then 0, while null writes only
        // 0, so a null value comes back as null instead of turning into false.
        if (enabled != null) {
            out.writeInt(1);
            out.writeInt(enabled ? 1 : 0);
        } else out.writeInt(0);


        out.writeString(messageType);
        out.writeString(updatedAt);

        // Nested objects are written inline after a flag of 1. Their own writeToParcel and CREATOR
        // must consume exactly the same bytes, or every field after them would be misread.
        if (mduApartment != null) {
            out.writeInt(1);
            mduApartment.writeToParcel(out, flags);
        } else out.writeInt(0);

        if (mduCommonArea != null) {
            out.writeInt(1);
            mduCommonArea.writeToParcel(out, flags);
        } else out.writeInt(0);
    }

    public static final Parcelable.Creator<MduIncidentActions> CREATOR
            = new Parcelable.Creator<MduIncidentActions>() {

        @Override
        public MduIncidentActions createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads run in the order
            // writeToParcel wrote the values. Each ternary reads its flag first and reads the
            // value only when the flag is non-zero.
            return new MduIncidentActions(
                    in.readString(),
                    in.readInt() == 0 ? null : in.readInt() != 0,
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? null : IncidentMduApartment.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : MduCommonArea.CREATOR.createFromParcel(in));
        }

        @Override
        public MduIncidentActions[] newArray(int size) {
            return new MduIncidentActions[size];
        }
    };

}
