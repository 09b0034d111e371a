/*
 * A Parcelable holder for one Incident. Equality, hash code and string form all depend on the
 * incident alone. Parceling writes only the incident's own data, so CREATOR rebuilds the holder by
 * reading an Incident back with Incident.CREATOR.
 */
package app.ui3;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.solvedor.com.data.model.incident.Incident;

import org.jetbrains.annotations.NotNull;

final public class IncidentFragmentArgs implements Parcelable {

    @NonNull
    public final Incident incident;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IncidentFragmentArgs)) {
            return false;
        } else {
            IncidentFragmentArgs otherArgs = (IncidentFragmentArgs) other;
            // areEqual handles nulls and otherwise calls equals on the incident.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.incident, otherArgs.incident)) {
                return false;
            } else {

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.incident.hashCode();
    }

    @NotNull
    public String toString() {
        return "IncidentFragmentArgs(incident=" + this.incident + ")";
    }

    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        // No header is written; createFromParcel must read exactly the incident's data, in the
        // same order as it was written.
        this.incident.writeToParcel(out, flags);
    }

    public IncidentFragmentArgs(@NonNull Incident incident) {
        super();
        this.incident = incident;
    }

    public static final Parcelable.Creator<IncidentFragmentArgs> CREATOR = new Parcelable.Creator<IncidentFragmentArgs>() {
        @NonNull
        public IncidentFragmentArgs createFromParcel(@NonNull Parcel parcel) {
            return new IncidentFragmentArgs(Incident.CREATOR.createFromParcel(parcel));
        }

        @NonNull
        public IncidentFragmentArgs[] newArray(int size) {
            return new IncidentFragmentArgs[size];
        }
    };
}
