/*
 * Holds one card's data as Gson deserializes it: each private field is filled from the JSON key in
 * its @SerializedName, and final getters expose most of them read-only. homeId and mduApartmentId
 * are boxed Longs, so a key missing from the JSON leaves them null. cardId, accepted and
 * onDashboard fall back to 0 and false. createdAt has no getter here. The Parcelable side writes
 * one int and reads one int, so the two methods must stay in step.
 */
package app.card;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

import com.google.gson.annotations.SerializedName;

public final class SftyNowCard implements Parcelable {
    @SerializedName("home_title")
    private String homeTitle;

    @SerializedName("id")
    private int cardId;

    @SerializedName("on_dashboard")
    private boolean onDashboard;

    @SerializedName("home_id")
    private Long homeId;

    @SerializedName("mdu_apartment_id")
    private Long mduApartmentId;

    @SerializedName("accepted")
    private boolean accepted;

    @SerializedName("created_at")
    private DateTime createdAt;

    public static final Parcelable.Creator<SftyNowCard> CREATOR =
            new Parcelable.Creator<SftyNowCard>() {
                public SftyNowCard createFromParcel(Parcel parcel) {
                    // Consumes the single int that writeToParcel writes, keeping the parcel
                    // position aligned for any data that follows.
                    parcel.readInt();
                    return new SftyNowCard();
                }

                public SftyNowCard[] newArray(int size) {
                    return new SftyNowCard[size];
                }
            };

    public final Long getHomeId() {
        return homeId;
    }

    public final String getHomeTitle() {
        return homeTitle;
    }

    public final int getCardId() {
        return cardId;
    }

    public final Long getMduApartmentId() {
        return mduApartmentId;
    }

    public final boolean isAccepted() {
        return accepted;
    }

    public final boolean isOnDashboard() {
        return onDashboard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeInt(1);
    }
}
