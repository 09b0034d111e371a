/*
 * Immutable agreement summary with an id, a required title, an optional image and four nullable
 * install-progress flags: two SENSE and two WLD, each split into apartments and common areas. Gson
 * fills it from JSON, and it crosses component boundaries as a Parcelable whose writeToParcel and
 * CREATOR must agree on field order and flag encoding. The query methods treat each flag as
 * three-state: isNotInstalled needs all four explicitly false, while hasInstallProgress and
 * hasWldInstallProgress need one explicitly true, so a null flag counts against both.
 */
package com.solvedor.com.data.model.installers;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import hashing.HashCombiner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AgreementInfo implements Parcelable {

    private final long id;
    @NotNull
    private final String title;
    @Nullable
    private final String image;

    @SerializedName("install_progress_areas")
    private final Boolean installProgressAreas;
    @SerializedName("install_progress_apartments")
    private final Boolean installProgressApartments;

    @SerializedName("install_wld_progress_areas")
    private final Boolean installWldProgressAreas;
    @SerializedName("install_wld_progress_apartments")
    private final Boolean installWldProgressApartments;

    /**
     * Reads fields in the order writeToParcel writes them: id, title, image, then the WLD
     * apartments, WLD areas, apartments and areas flags, which is also the constructor's parameter
     * order.
     */
    public static final Parcelable.Creator<AgreementInfo> CREATOR = new Parcelable.Creator<AgreementInfo>() {

        @NotNull
        @Override
        public AgreementInfo createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each flag is a presence int followed, only when present, by a value int. The second
            // readInt runs only if the first is non-zero, so a null flag consumes one int and a
            // set flag two. A null title read from the parcel fails the constructor's not-null
            // check.
            return new AgreementInfo(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readInt() != 0,
                    parcel.readInt() == 0 ? null : parcel.readInt() != 0,
                    parcel.readInt() == 0 ? null : parcel.readInt() != 0,
                    parcel.readInt() == 0 ? null : parcel.readInt() != 0);
        }

        @NotNull
        @Override
        public AgreementInfo[] newArray(int size) {
            return new AgreementInfo[size];
        }
    };

    /**
     * The parameter order differs from the field declaration order (WLD flags come first), so
     * callers and CREATOR must pass the flags positionally as listed here.
     */
    public AgreementInfo(long id, @NotNull String title, @Nullable String image,
                         @Nullable Boolean installWldProgressApartments,
                         @Nullable Boolean installWldProgressAreas,
                         @Nullable Boolean installProgressApartments,
                         @Nullable Boolean installProgressAreas) {
        // Fails at once on a null title, which keeps the @NotNull promise of getTitle.
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.image = image;
        this.installWldProgressApartments = installWldProgressApartments;
        this.installWldProgressAreas = installWldProgressAreas;
        this.installProgressApartments = installProgressApartments;
        this.installProgressAreas = installProgressAreas;
    }

    @Nullable
    public final String getImage() {
        return image;
    }

    @Nullable
    public final Boolean getInstallProgressApartments() {
        return installProgressApartments;
    }

    @Nullable
    public final Boolean getInstallProgressAreas() {
        return installProgressAreas;
    }

    @Nullable
    public final Boolean getInstallWldProgressApartments() {
        return installWldProgressApartments;
    }

    @Nullable
    public final Boolean getInstallWldProgressAreas() {
        return installWldProgressAreas;
    }

    /**
     * SENSE statistics flags as the address screen reads them: enabled = apartments progress,
     * required = common-area progress (the screen shows the statistic when either is true).
     */
    @Nullable
    public final Boolean getSenseEnabled() {
        return installProgressApartments;
    }

    @Nullable
    public final Boolean getSenseRequired() {
        return installProgressAreas;
    }

    /** WLD counterparts of getSenseEnabled and getSenseRequired. */
    @Nullable
    public final Boolean getWldEnabled() {
        return installWldProgressApartments;
    }

    @Nullable
    public final Boolean getWldRequired() {
        return installWldProgressAreas;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    /**
     * Returns true only if every install progress flag is explicitly false.
     */
    public final boolean isNotInstalled() {
        // areEqual against false is false for null, so a single unset flag makes this false: all
        // four false gives true, but three false and one null gives false.
        return Intrinsics.areEqual(installProgressAreas, false) &&
                Intrinsics.areEqual(installProgressApartments, false) &&
                Intrinsics.areEqual(installWldProgressAreas, false) &&
                Intrinsics.areEqual(installWldProgressApartments, false);
    }

    /**
     * Returns true if install progress is set for apartments or areas, false otherwise.
     */
    public final boolean hasInstallProgress() {
        // Null counts as false here: apartments null with areas true gives true, and both null
        // gives false.
        return ((installProgressApartments == null || !installProgressApartments) &&
                (installProgressAreas == null || !installProgressAreas)) ?
                false :
                true;
    }

    /** Property-style name of hasInstallProgress(). */
    public final boolean getHasInstallProgress() {
        return hasInstallProgress();
    }

    /** Property-style name of hasWldInstallProgress(). */
    public final boolean getHasWldInstallProgress() {
        return hasWldInstallProgress();
    }

    /**
     * Returns true if WLD install progress is set for apartments or areas, false otherwise.
     */
    public final boolean hasWldInstallProgress() {
        // Applies the same three-state rule as hasInstallProgress to the WLD pair.
        return ((installWldProgressApartments == null || !installWldProgressApartments) &&
                (installWldProgressAreas == null || !installWldProgressAreas)) ?
                false :
                true;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, hence 0.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgreementInfo)) {
            return false;
        }
        AgreementInfo that = (AgreementInfo) obj;
        if (id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, that.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(installWldProgressApartments, that.installWldProgressApartments)) {
            return false;
        }
        if (!Intrinsics.areEqual(installWldProgressAreas, that.installWldProgressAreas)) {
            return false;
        }
        if (!Intrinsics.areEqual(installProgressApartments, that.installProgressApartments)) {
            return false;
        }
        return Intrinsics.areEqual(installProgressAreas, that.installProgressAreas);
    }

    @Override
    public int hashCode() {
        // Seeds from HashCombiner.combine over the title and the id's folded hash times 31. It
        // then folds in the image and the four flags in equals order, counting null as 0 and
        // multiplying by 31 after each field but the last. It uses exactly the fields equals
        // compares, which keeps the two consistent.
        int result = HashCombiner.combine(title, (int) (id ^ (id >>> 32)) * 31, 31);
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        result = (result + (installWldProgressApartments == null ? 0 : installWldProgressApartments.hashCode())) * 31;
        result = (result + (installWldProgressAreas == null ? 0 : installWldProgressAreas.hashCode())) * 31;
        result = (result + (installProgressApartments == null ? 0 : installProgressApartments.hashCode())) * 31;
        result = result + (installProgressAreas == null ? 0 : installProgressAreas.hashCode());
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "AgreementInfo(" +
                "id=" + id +
                ", title=" + title +
                ", image=" + image +
                ", installWldProgressApartments=" + installWldProgressApartments +
                ", installWldProgressAreas=" + installWldProgressAreas +
                ", installProgressApartments=" + installProgressApartments +
                ", installProgressAreas=" + installProgressAreas +
                ')';
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order must mirror createFromParcel: id, then title and image as strings, then
        // the flags in WLD-apartments, WLD-areas, apartments, areas order.
        out.writeLong(id);
        out.writeString(title);
        out.writeString(image);
        // Encodes a Boolean as 0 for null, or as 1 followed by 1 or 0 for true or false; for
        // example, false becomes the ints 1, 0.
        if (installWldProgressApartments == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(installWldProgressApartments ? 1 : 0);
        }
        if (installWldProgressAreas == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(installWldProgressAreas ? 1 : 0);
        }
        if (installProgressApartments == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(installProgressApartments ? 1 : 0);
        }
        if (installProgressAreas == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(installProgressAreas ? 1 : 0);
        }
    }
}
