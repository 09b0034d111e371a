/*
 * Holds one issue category as an unchangeable triple of numeric id, key and display text, which a
 * reason picker reads through getCode and getTitle. It can travel between Android components
 * either as a Parcel or by Java serialization. writeToParcel writes the fields in a fixed order
 * and CREATOR reads them back in that same order, so the two must always change together.
 */
package com.solvedor.com.data.model.installers;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import reasons.ReasonSelector.ReasonItem;

public final class ZoneIssueCategory implements ReasonItem, Serializable, Parcelable {

    private final int id;

    private final String key;

    private final String localizedCategory;

    @Override
    public int getCode() {
        return id;
    }

    @Override
    public String getTitle() {
        return localizedCategory;
    }

    /**
     * Gives id 0 and empty strings rather than leaving the fields null.
     */
    public ZoneIssueCategory() {
        this(0, "", "");
    }

    public ZoneIssueCategory(int id, String key, String localizedCategory) {
        this.id = id;
        this.key = key;
        this.localizedCategory = localizedCategory;
    }

    public String getKey() {
        return key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is id, key, then localizedCategory; createFromParcel relies on exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeInt(id);
        out.writeString(key);
        out.writeString(localizedCategory);
    }

    public static final Creator<ZoneIssueCategory> CREATOR = new Creator<ZoneIssueCategory>() {

        @Override
        public ZoneIssueCategory createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString returns key and the
            // second returns localizedCategory, matching the write order.
            return new ZoneIssueCategory(in.readInt(), in.readString(), in.readString());
        }

        @Override
        public ZoneIssueCategory[] newArray(int size) {
            return new ZoneIssueCategory[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ZoneIssueCategory)) return false;

        ZoneIssueCategory that = (ZoneIssueCategory) other;

        if (id != that.id) return false;
        if (!Objects.equals(key, that.key)) return false;
        if (!Objects.equals(localizedCategory, that.localizedCategory))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal categories get equal
        // hashes.
        int result = id;
        result = 31 * result + key.hashCode();
        result = 31 * result + localizedCategory.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ZoneIssueCategory(" +
               "id=" + id +
               ", key=" + key +
               ", localizedCategory=" + localizedCategory +
               ")";
    }

}
