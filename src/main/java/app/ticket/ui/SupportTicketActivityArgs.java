/*
 * Parcelable holder for one optional device. The device is written behind an int marker, 0 for
 * none and 1 for present, and Companion reads that marker back to decide whether to rebuild the
 * device through UniversalDeviceModel.CREATOR. CREATOR is the Companion instance Android uses to
 * unparcel. equals and hashCode look only at the device, and two null devices count as equal.
 */
package app.ticket.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import kotlin.jvm.internal.Intrinsics;

public final class SupportTicketActivityArgs implements Parcelable {

    @Nullable
    public final UniversalDeviceModel device;

    public SupportTicketActivityArgs(@Nullable final UniversalDeviceModel device) {
        this.device = device;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Throws at once if dest is null, before anything is written.
        Intrinsics.checkNotNullParameter(dest, "out");
        if (this.device == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.device.writeToParcel(dest, flags);
        }
    }

    public static final class Companion implements Parcelable.Creator<SupportTicketActivityArgs> {

        private Companion() {
        }

        @Override
        public SupportTicketActivityArgs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            UniversalDeviceModel device;
            // Reading the marker first keeps the parcel position aligned; a 0 means no device
            // bytes follow.
            if (parcel.readInt() == 0) {
                device = null;
            } else {
                device = UniversalDeviceModel.CREATOR.createFromParcel(parcel);
            }
            return new SupportTicketActivityArgs(device);
        }

        @Override
        public SupportTicketActivityArgs[] newArray(int size) {
            return new SupportTicketActivityArgs[size];
        }
    }

    @NonNull
    public String toString() {
        return "SupportTicketActivityArgs(device=" + device + ")";
    }

    @Override
    public int hashCode() {
        // A null device hashes to 0, which agrees with equals treating two null devices as equal.
        int hashCode = 0;
        UniversalDeviceModel device = this.device;
        if (device != null) {
            hashCode = device.hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportTicketActivityArgs)) {
            return false;
        }
        SupportTicketActivityArgs argsData = (SupportTicketActivityArgs) obj;
        // areEqual is null-safe: it is true when both are null and otherwise defers to the
        // device's own equals.
        if (Intrinsics.areEqual(device, argsData.device)) {
            return true;
        }
        return false;
    }

    public static final Creator<SupportTicketActivityArgs> CREATOR = new Companion();
}
