/*
 * Holds one incident as Gson reads it from JSON through the SerializedName keys, and carries it
 * between Android components either as a Parcelable or by Java serialization. The derived getters
 * hasApartment, getAddress and getUnitNumber look only at the first element of the action list and
 * choose between its apartment and its common area. getDisplayName then joins the address and the
 * unit into one string. equals and hashCode cover all nine fields, and the two ItemDelegate
 * methods build on id and on equals. writeToParcel and Creator.createFromParcel must keep one
 * shared field order, with mdu and each action embedded inline by their own Parcelable code.
 */
package com.solvedor.com.data.model.incident;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import adapter.ItemDelegate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.l_2;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.data.model.sftynow.MduCommonArea;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import kotlin.collections.CollectionsKt;

public final class Incident implements ItemDelegate, Parcelable, Serializable {
    /**
     * Android finds this static field by its name when it rebuilds an Incident from a parcel, and
     * it hands that work to the private Creator below.
     */
    public static final Parcelable.Creator<Incident> CREATOR = new Creator();

    @SerializedName("id")
    private final Long id;
    @SerializedName("mdu")
    private final IncidentMdu mdu;
    /**
     * Both DateTime fields go into the parcel through writeSerializable, so they depend on the
     * Joda DateTime type being Serializable.
     */
    @SerializedName("close_date")
    private final DateTime closeDate;
    @SerializedName("escalated")
    private final Boolean escalated;
    @SerializedName("confirmed")
    private final Boolean confirmed;
    @SerializedName("status")
    private final String status;
    @SerializedName("subscribed")
    private final Boolean subscribed;
    /**
     * This list may be null or empty, and only its first element feeds the address, unit and
     * apartment getters.
     */
    @SerializedName("mdu_incident_actions")
    private final List<MduIncidentActions> mduIncidentActions;
    @SerializedName("created_at")
    private final DateTime createdAt;

    /**
     * Only mdu is handed to Intrinsics.p here. Every other field may be null, and equals, hashCode and
     * the parcel code all allow for that.
     */
    public Incident(Long id, IncidentMdu mdu, DateTime closeDate, Boolean escalated, Boolean confirmed, String status, Boolean subscribed, List<MduIncidentActions> mduIncidentActions, DateTime createdAt) {
        super();
        // The constructor throws when mdu is null. hashCode, toString and writeToParcel call mdu
        // without checking it, so they depend on this check.
        Intrinsics.checkNotNullParameter(mdu, "mdu");
        this.id = id;
        this.mdu = mdu;
        this.closeDate = closeDate;
        this.escalated = escalated;
        this.confirmed = confirmed;
        this.status = status;
        this.subscribed = subscribed;
        this.mduIncidentActions = mduIncidentActions;
        this.createdAt = createdAt;
    }

    public final Boolean getConfirmed() {
        return this.confirmed;
    }

    public final DateTime getCreatedAt() {
        return this.createdAt;
    }

    public final Long getId() {
        return this.id;
    }

    public final IncidentMdu getMdu() {
        return this.mdu;
    }

    public final boolean hasApartment() {
        boolean result = false;
        // A null or empty list gives null here, so the method returns false. When there are
        // several actions, the ones after the first are ignored.
        MduIncidentActions actions = this.mduIncidentActions == null ? null : CollectionsKt.firstOrNull(this.mduIncidentActions);
        if(actions != null) {
            if(actions.getMduApartment() != null) {
                result = true;
            }
        }

        return result;
    }

    // Address of the common area of the first action, falling back to the apartment address
    public final String getAddress() {
        // A non-null common area address wins, even when it is empty. The apartment address is
        // used only when that address is null, and the result stays "" when neither exists.
        // Example: common area address "A" and apartment address "B" give "A".
        MduIncidentActions actions = this.mduIncidentActions == null ? null : CollectionsKt.firstOrNull(this.mduIncidentActions);
        String address = "";
        MduCommonArea commonArea = actions == null ? null : actions.getMduCommonArea();
        String commonAreaAddress = commonArea == null ? null : commonArea.getAddress();
        if(commonAreaAddress != null) {
            address = commonAreaAddress;
        }
        else if(actions != null) {
            IncidentMduApartment apartment = actions.getMduApartment();
            if(apartment != null) {
                String apartmentAddress = apartment.getAddress();
                if(apartmentAddress != null) {
                    address = apartmentAddress;
                }
            }
        }

        return address;
    }

    // Apartment number of the first action, falling back to the common area name
    public final String getUnitNumber() {
        // This is the reverse priority of getAddress: the apartment number comes first, then the
        // common area name, and "" when neither exists. Example: apartment number "12" and area
        // name "Lobby" give "12", and with no apartment the result is "Lobby".
        MduIncidentActions actions = this.mduIncidentActions == null ? null : CollectionsKt.firstOrNull(this.mduIncidentActions);
        String unitNumber = "";
        IncidentMduApartment apartment = actions == null ? null : actions.getMduApartment();
        String apartmentNumber = apartment == null ? null : apartment.getNumber();
        if(apartmentNumber != null) {
            unitNumber = apartmentNumber;
        }
        else if(actions != null) {
            MduCommonArea commonArea = actions.getMduCommonArea();
            if(commonArea != null) {
                String commonAreaName = commonArea.getName();
                if(commonAreaName != null) {
                    unitNumber = commonAreaName;
                }
            }
        }

        return unitNumber;
    }

    @Override
    public boolean areItemsTheSame(Object other) {
        // Item identity rests on id alone, while areContentsTheSame passes the whole objects to
        // Intrinsics.k.
        boolean same = other != null && other instanceof Incident && Intrinsics.areEqual(((Incident)other).id, this.id) ? true : false;
        return same;
    }

    @Override
    public boolean areContentsTheSame(Object other) {
        // This delegates to equals, so any difference in any field, including inside mdu or the
        // action list, marks the contents as changed.
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order, and the method returns at the first mismatch.
        if(this != other) {
            boolean isIncident = other instanceof Incident ? true : false;
            boolean result = true;
            if(isIncident) {
                if(!Intrinsics.areEqual(this.id, ((Incident)other).id)) {
                    return false;
                }

                if(!Intrinsics.areEqual(this.mdu, ((Incident)other).mdu)) {
                    return false;
                }

                if(!Intrinsics.areEqual(this.closeDate, ((Incident)other).closeDate)) {
                    return false;
                }

                if(!Intrinsics.areEqual(this.escalated, ((Incident)other).escalated)) {
                    return false;
                }

                if(!Intrinsics.areEqual(this.confirmed, ((Incident)other).confirmed)) {
                    return false;
                }

                if(!Intrinsics.areEqual(this.status, ((Incident)other).status)) {
                    return false;
                }

                if(!Intrinsics.areEqual(this.subscribed, ((Incident)other).subscribed)) {
                    return false;
                }

                if(!Intrinsics.areEqual(this.mduIncidentActions, ((Incident)other).mduIncidentActions)) {
                    return false;
                }

                if(!Intrinsics.areEqual(this.createdAt, ((Incident)other).createdAt)) {
                    return false;
                }
            }
            else {
                // Any object that is not an Incident, null included, lands here and gives false.
                result = false;
            }

            return result;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int createdAtHash = 0;
        // The hash is a 31-based chain in field order, with 0 for each null field, and it wraps on
        // overflow. mdu is hashed directly because the constructor rules out null. Example: when
        // all nullable fields are null, the result is mdu.hashCode() times 31 to the seventh
        // power.
        int result = ((this.id == null ? 0 : this.id.hashCode()) * 0x1F + this.mdu.hashCode()) * 0x1F + (this.closeDate == null ? 0 : this.closeDate.hashCode());
        int escalatedHash = this.escalated == null ? 0 : this.escalated.hashCode();
        result = (((((result * 0x1F + escalatedHash) * 0x1F + (this.confirmed == null ? 0 : this.confirmed.hashCode())) * 0x1F + (this.status == null ? 0 : this.status.hashCode())) * 0x1F + (this.subscribed == null ? 0 : this.subscribed.hashCode())) * 0x1F + (this.mduIncidentActions == null ? 0 : this.mduIncidentActions.hashCode())) * 0x1F;
        if(this.createdAt != null) {
            createdAtHash = this.createdAt.hashCode();
        }

        return result + createdAtHash;
    }

    @Override
    public String toString() {
        return "Incident(id=" + this.id + ", mdu=" + this.mdu + ", closeDate=" + this.closeDate + ", escalated=" + this.escalated + ", confirmed=" + this.confirmed + ", status=" + this.status + ", subscribed=" + this.subscribed + ", mduIncidentActions=" + this.mduIncidentActions + ", createdAt=" + this.createdAt + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Each nullable non-date field is preceded by an int flag, 0 for null, which
        // createFromParcel reads back before the value. Here id goes through l_2.o with 1, and the
        // reader then expects a flag int followed by a long.
        if(this.id == null) {
            out.writeInt(0);
        }
        else {
            l_2.o(out, 1, this.id);
        }

        // mdu is written inline without a flag, which fits the non-null rule, and createFromParcel
        // reads it straight back through IncidentMdu.CREATOR.
        this.mdu.writeToParcel(out, flags);
        // The dates carry no flag of their own, because writeSerializable and readSerializable
        // handle null by themselves.
        out.writeSerializable(this.closeDate);
        if(this.escalated == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            // With the flag, the three Boolean states get three encodings: null is 0, false is 1,0
            // and true is 1,1.
            out.writeInt(this.escalated.booleanValue() ? 1 : 0);
        }

        if(this.confirmed == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(this.confirmed.booleanValue() ? 1 : 0);
        }

        out.writeString(this.status);
        if(this.subscribed == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(this.subscribed.booleanValue() ? 1 : 0);
        }

        if(this.mduIncidentActions == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            // After the flag come the size and then each action's own record. Example: two actions
            // write 1, 2 and then two action records. Each element must be non-null, since
            // writeToParcel is called on it.
            out.writeInt(this.mduIncidentActions.size());
            for(MduIncidentActions actions : this.mduIncidentActions) {
                actions.writeToParcel(out, flags);
            }
        }

        out.writeSerializable(this.createdAt);
    }

    private static final class Creator implements Parcelable.Creator<Incident> {
        @Override
        public Incident createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads follow exactly the order that writeToParcel wrote. A change on one side must
            // be mirrored on the other, or every later field is read from the wrong position.
            Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            IncidentMdu mdu = IncidentMdu.CREATOR.createFromParcel(parcel);
            DateTime closeDate = (DateTime) parcel.readSerializable();
            Boolean escalated = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean confirmed = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String status = parcel.readString();
            Boolean subscribed = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            List<MduIncidentActions> actions;
            if(parcel.readInt() == 0) {
                actions = null;
            }
            else {
                int size = parcel.readInt();
                // The list is sized from the count. A count of 0 gives an empty list rather than
                // null, so the difference between a null list and an empty list survives the round
                // trip.
                actions = new ArrayList<>(size);
                for(int i = 0; i != size; i++) {
                    actions.add(MduIncidentActions.CREATOR.createFromParcel(parcel));
                }
            }

            DateTime createdAt = (DateTime) parcel.readSerializable();
            return new Incident(id, mdu, closeDate, escalated, confirmed, status, subscribed, actions, createdAt);
        }

        @Override
        public Incident[] newArray(int size) {
            return new Incident[size];
        }
    }

    /**
     * Names the incident banner uses: whether the incident is in an apartment (else a common
     * area), and the place: the apartment number or the common area name.
     */
    public final boolean isApartment() {
        return hasApartment();
    }

    public final String getPlace() {
        return getUnitNumber();
    }

    /** The name the incident is shown under: its address followed by its unit (see getAddress, getPlace). */
    public final String getDisplayName() {
        // A null or empty place gives the address alone, and any other place gives the address, a
        // space and the place. Example: "Main St 5" and "12" give "Main St 5 12". getPlace returns
        // "" when no unit is found, and the address may itself be "".
        String place = getPlace();
        return place == null || place.isEmpty() ? getAddress() : getAddress() + " " + place;
    }
}
