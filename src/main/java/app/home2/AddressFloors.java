/*
 * Pairs two building lists, apartments and common areas. Equality, hashing and text are derived
 * from both lists.
 */
package app.home2;

import app.linkup4.MduBuilding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AddressFloors {
    public final List<MduBuilding> apartments;
    public final List<MduBuilding> commonAreas;

    public AddressFloors(List<MduBuilding> apartments, List<MduBuilding> commonAreas) {
        this.apartments = apartments;
        this.commonAreas = commonAreas;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressFloors)) {
            return false;
        }
        AddressFloors otherFloors = (AddressFloors) other;
        // Intrinsics.areEqual compares with equals and tolerates nulls. Even so, hashCode below
        // calls methods on both lists, so they must not be null.
        if (!Intrinsics.areEqual(apartments, otherFloors.apartments)) {
            return false;
        }
        if (!Intrinsics.areEqual(commonAreas, otherFloors.commonAreas)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination: 31 × apartments hash + commonAreas hash. It
        // stays consistent with equals because both lists feed into both.
        int hashCode = (apartments.hashCode() * 31) + commonAreas.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        List<MduBuilding> list = apartments;
        return "AddressFloors(apartments=" + list + ", commonAreas=" + commonAreas + ")";
    }
}
