/*
 * Carries a smoke-alarm card's description, an inMdu flag and fire-related contact fields, and
 * gives them value semantics. equals, hashCode and toString all cover the same five fields in the
 * same order.
 */
package cards;

import kotlin.jvm.internal.Intrinsics;

public final class SmokeAlarmData implements CardData {
    public final String description;
    public final boolean inMdu;
    /**
     * Not final, so it can be assigned after construction. equals and hashCode read it, so
     * changing it while the object sits in a HashSet, or is used as a HashMap key, makes the
     * object unfindable there.
     */
    public Long mduId;
    public String fireInstructionLink;
    public final String fireDepartmentPhone;

    public SmokeAlarmData(String description, boolean inMdu, Long mduId, String fireInstructionLink, String fireDepartmentPhone) {
        this.description = description;
        this.inMdu = inMdu;
        // mduId and fireInstructionLink always start out null, whatever is passed in
        this.mduId = null;
        this.fireInstructionLink = null;
        this.fireDepartmentPhone = fireDepartmentPhone;
    }

    /**
     * Nullable fields are compared through Intrinsics.areEqual. Two nulls count as equal, and a
     * null never equals a non-null value.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmokeAlarmData)) {
            return false;
        }

        SmokeAlarmData that = (SmokeAlarmData) other;

        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (this.inMdu != that.inMdu) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mduId, that.mduId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fireInstructionLink, that.fireInstructionLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fireDepartmentPhone, that.fireDepartmentPhone)) {
            return false;
        }

        return true;
    }

    /**
     * Folds the fields in declaration order with the multiply-by-31 scheme. description is
     * dereferenced without a null check, so it must be non-null here. Example: with inMdu true and
     * the three nullable fields null, the result is (h*31 + 1)*31*31*31, where h is description's
     * hash.
     */
    public int hashCode() {
        int result = this.description.hashCode();
        result = result * 31 + (this.inMdu ? 1 : 0);
        result = result * 31 + (this.mduId == null ? 0 : this.mduId.hashCode());
        result = result * 31 + (this.fireInstructionLink == null ? 0 : this.fireInstructionLink.hashCode());
        result = result * 31 + (this.fireDepartmentPhone == null ? 0 : this.fireDepartmentPhone.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null, for example SmokeAlarmData(description=Alarm,
     * inMdu=false, mduId=null, ...).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SmokeAlarmData(description=").append(this.description)
                .append(", inMdu=").append(this.inMdu)
                .append(", mduId=").append(this.mduId)
                .append(", fireInstructionLink=").append(this.fireInstructionLink)
                .append(", fireDepartmentPhone=").append(this.fireDepartmentPhone)
                .append(')');
        return sb.toString();
    }

}
