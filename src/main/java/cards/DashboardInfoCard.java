/*
 * A card payload of title, description, type, value and icon URL that can pass through a Parcel;
 * the static CREATOR rebuilds it from the same five values writeToParcel writes, in the same
 * order. equals, hashCode and toString cover those five fields only. message and subtitle are
 * copies of description and value made by the main constructor. A shared image-loading option set
 * for Universal Image Loader is built once when the class loads.
 */
package cards;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class DashboardInfoCard implements Parcelable {
    public static final Parcelable.Creator<DashboardInfoCard> CREATOR;
    /**
     * Shared display options: images are cached in memory and on disk, and EXIF parameters are
     * taken into account when decoding.
     */
    public static final DisplayImageOptions defaultConfig;
    public static final DashboardInfoCard.CompanionObject Companion = new CompanionObject((DefaultConstructorMarker) null);
    public final String description;
    public final String iconUrl;
    public final String title;
    public final int type;
    public final String value;
    /** The card's main text (description), as the home card shows it under the title. */
    public final String message;
    /** The card's value line (value); the home card shows it for type 6 cards only. */
    public final String subtitle;

    static {
        final class CardCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in the exact order writeToParcel writes: title, description, type, value,
                // iconUrl. Changing one side without the other shifts every value after the
                // change.
                return new DashboardInfoCard(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int size) {
                // Returns an array of nulls for the Parcelable framework to fill.
                return new DashboardInfoCard[size];
            }
        }
        CREATOR = new CardCreator();
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.considerExifParams(true);
        defaultConfig = builder.build();
    }

    public DashboardInfoCard(String title, String description, int type, String value, String iconUrl) {
        this.title = title;
        this.description = description;
        this.type = type;
        this.value = value;
        this.iconUrl = iconUrl;
        this.message = description;
        this.subtitle = value;
    }

    /**
     * value and iconUrl are left null.
     */
    public DashboardInfoCard(String title, String description, int type) {
        this(title, description, type, null, null);
    }

    public DashboardInfoCard(String title, String description, int type, String value, String iconUrl, int flags) {
        this(title, description, type, null, null);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the five stored fields with null-aware equality. message and subtitle are skipped,
     * since every constructor ends in the main one, which sets them from description and value.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DashboardInfoCard)) {
            return false;
        }
        DashboardInfoCard dashboardInfoCard = (DashboardInfoCard) other;
        if (!Intrinsics.areEqual(this.title, dashboardInfoCard.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, dashboardInfoCard.description)) {
            return false;
        }
        if (this.type != dashboardInfoCard.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, dashboardInfoCard.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, dashboardInfoCard.iconUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Builds a 31-based combination of the same five fields, with null strings counting as 0. For
     * example, all strings null and type 6 give 6 × 31 × 31 = 5766.
     */
    public int hashCode() {
        String title = this.title;
        int titleHash = (title == null ? 0 : title.hashCode()) * 31;
        String description = this.description;
        int combinedHash = (((((titleHash + (description == null ? 0 : description.hashCode())) * 31) + this.type) * 31) + (this.value == null ? 0 : this.value.hashCode())) * 31;
        String iconUrl = this.iconUrl;
        return combinedHash + (iconUrl != null ? iconUrl.hashCode() : 0);
    }

    public String toString() {
        String title = this.title;
        String description = this.description;
        int type = this.type;
        String value = this.value;
        String iconUrl = this.iconUrl;
        return "DashboardInfoCard(title=" + title + ", description=" + description + ", type=" + type + ", value=" + value + ", iconUrl=" + iconUrl + ")";
    }

    /**
     * A null string is written as a Parcel null and read back as null, so null fields survive the
     * round trip.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);
        out.writeString(this.description);
        out.writeInt(this.type);
        out.writeString(this.value);
        out.writeString(this.iconUrl);
    }

    /**
     * Has no members; its only constructor ignores its marker argument.
     */
    public static final class CompanionObject {
        public CompanionObject(DefaultConstructorMarker marker) {
        }
    }
}
