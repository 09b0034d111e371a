/*
 * Models the alerts a dashboard can show as an abstract base with three final value classes. Each
 * subclass stores its data in public final fields and compares by those fields. hashCode combines
 * the same fields that equals checks, and toString names the variant and its fields.
 */
package app.home.dashboard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.solvedor.com.data.model.installers.ApartmentInvite;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class DashboardAlert {
    public DashboardAlert() {
    }

    /**
     * Subclasses call super(null), which can only match this overload because the no-argument
     * constructor takes nothing; the marker is ignored.
     */
    public DashboardAlert(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public static final class DefaultHeaderAlert extends DashboardAlert {
        public final String header;

        public DefaultHeaderAlert(@NonNull String header) {
            super(null);

            // A null header fails here, so hashCode can dereference header without a check.
            Intrinsics.checkNotNullParameter(header, "header");
            this.header = header;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DefaultHeaderAlert)) {
                return false;
            } else {
                DefaultHeaderAlert alert = (DefaultHeaderAlert) other;
                // areEqual also treats two null values as equal, although the constructor rejects
                // null.
                if (!Intrinsics.areEqual(this.header, alert.header)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {

            return this.header.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return a5.b_2.m("ShowDefaultHeader(header=", this.header, ")");
        }

    }

    public static final class MduInviteAlert extends DashboardAlert {
        @Nullable
        public final List<ApartmentInvite> invitations;

        /**
         * Accepts a list of any ApartmentInvite subtype; null is allowed and means no invitations.
         */
        public MduInviteAlert(@Nullable List<? extends ApartmentInvite> invitation) {
            super(null);

            // The cast keeps the same list instance, so later changes the caller makes to that
            // list show through invitations, equals and hashCode.
            this.invitations = (List<ApartmentInvite>) invitation;
        }

        @Override
        public boolean equals(Object other) {

            if (this == other) {
                return true;
            } else if (!(other instanceof MduInviteAlert)) {
                return false;
            } else {
                MduInviteAlert mduInviteAlert = (MduInviteAlert) other;
                if (!Intrinsics.areEqual(this.invitations, mduInviteAlert.invitations)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // A null list hashes to 0. Otherwise hash is still 0, so 31 * 0 + list hash equals the
            // list's own hash; for example, a list hash of 42 gives 42.
            int hash = 0;
            if (invitations != null) {

                int invitationHash = invitations.hashCode();

                int multiplied = 31 * hash;
                hash = multiplied + invitationHash;
            }
            return hash;
        }

        @NonNull
        @Override
        public String toString() {
            return "ShowMduInviteAlert(invitation=" + this.invitations + ")";
        }

    }

    public static final class AlarmGroupAlert extends DashboardAlert {
        @NonNull
        public final String apartmentNumber;
        @NonNull
        public final String alarmGroupName;

        public AlarmGroupAlert(@NonNull String apartmentNumber, @NonNull String alarmGroupName) {
            super(null);

            // Only apartmentNumber is checked here; alarmGroupName is stored as given.
            Intrinsics.checkNotNullParameter(apartmentNumber, "apartmentNumber");

            this.apartmentNumber = apartmentNumber;
            this.alarmGroupName = alarmGroupName;
        }

        @Override
        public boolean equals(Object other) {

            if (this == other) {
                return true;
            } else if (!(other instanceof AlarmGroupAlert)) {
                return false;
            } else {
                AlarmGroupAlert groupAlert = (AlarmGroupAlert) other;
                // Apartment number is compared first and the group name only when the numbers
                // match; both must match for equality.
                if (!Intrinsics.areEqual(this.apartmentNumber, groupAlert.apartmentNumber)) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.alarmGroupName, groupAlert.alarmGroupName)) {
                        return false;
                    }
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {

            // Folds the two string hashes with multiplier 31; for example, hashes 2 and 5 give 31
            // * 2 + 5 = 67.
            return (31 * this.apartmentNumber.hashCode()) + this.alarmGroupName.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "ShowAlarmGroup(apartmentNumber=" + this.apartmentNumber + ", alarmGroupName=" + this.alarmGroupName + ")";
        }

    }

}
