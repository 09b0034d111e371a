/*
 * Carries one card's group summary from the JSON response into the app and across Parcels: Gson
 * fills the annotated fields, and writeToParcel and CREATOR write and read them in one fixed
 * order, so both lists must change together.
 */
package app.cards.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The MDU group (agreement) an SFTY Now card belongs to, as the app-cards response sends it under
 * "mdu_group": its name and image, the installed and total zone counts, the online and offline
 * device counts and the alarm counts per period.
 */
public final class CardDetails implements Parcelable {
    public static final Parcelable.Creator<CardDetails> CREATOR = new Parcelable.Creator<CardDetails>() {
        @Override
        public CardDetails createFromParcel(Parcel parcel) {
            CardDetails details = new CardDetails();
            // The id comes as a presence flag then the value: writeToParcel writes 0 for a null id
            // and nothing more, or 1 followed by the long, so an id of 42 travels as 1, 42.
            details.id = parcel.readInt() == 0 ? null : parcel.readLong();
            details.name = parcel.readString();
            details.imageUrl = parcel.readString();
            // These ints are read in the exact order of the writes below; one field read out of
            // step shifts every later count.
            details.installedZones = parcel.readInt();
            details.totalZones = parcel.readInt();
            details.onlineCount = parcel.readInt();
            details.offlineCount = parcel.readInt();
            details.alarmsToday = parcel.readInt();
            details.alarmsLastWeek = parcel.readInt();
            details.alarmsLastMonth = parcel.readInt();
            details.alarmsLastYear = parcel.readInt();
            return details;
        }

        @Override
        public CardDetails[] newArray(int size) {
            return new CardDetails[size];
        }
    };

    /**
     * Boxed so a missing id stays null; the int counts below fall back to 0 when the response
     * omits them.
     */
    @SerializedName("id")
    public Long id;

    @SerializedName("name")
    public String name;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("installed_zones")
    public int installedZones;

    @SerializedName("total_zones")
    public int totalZones;

    @SerializedName("online_count")
    public int onlineCount;

    @SerializedName("offline_count")
    public int offlineCount;

    @SerializedName("alarms_today")
    public int alarmsToday;

    @SerializedName("alarms_last_week")
    public int alarmsLastWeek;

    @SerializedName("alarms_last_month")
    public int alarmsLastMonth;

    @SerializedName("alarms_last_year")
    public int alarmsLastYear;

    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (this.id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.id);
        }
        // A null name or image URL is carried by writeString and comes back as null from
        // readString.
        out.writeString(this.name);
        out.writeString(this.imageUrl);
        out.writeInt(this.installedZones);
        out.writeInt(this.totalZones);
        out.writeInt(this.onlineCount);
        out.writeInt(this.offlineCount);
        out.writeInt(this.alarmsToday);
        out.writeInt(this.alarmsLastWeek);
        out.writeInt(this.alarmsLastMonth);
        out.writeInt(this.alarmsLastYear);
    }
}
