/*
 * Navigation directions that carry a non-null list of apartments. The constructor stores the list
 * in a HashMap, and getArguments writes it into a Bundle under the "apartments" key.
 * HomeListFragmentArgs reads that same key. equals and hashCode compare the list element by
 * element, using ArrayList's own equals and hashCode.
 */
package app.linkup;

import android.os.Bundle;
import android.os.Parcelable;

import com.solvedor.com.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ApartmentListFragmentAction implements androidx.navigation.NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Only the list is stored. A null list is rejected with IllegalArgumentException.
     */
    public ApartmentListFragmentAction(ArrayList apartments, a5.a_2 accessMarker) {
        if (apartments == null) {
            throw new IllegalArgumentException("Argument \"apartments\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("apartments", apartments);
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("apartments")) {
            ArrayList apartments = (ArrayList) this.arguments.get("apartments");
            // ArrayList implements Serializable but not Parcelable, so the Parcelable branch is
            // taken only for a null list. Since the constructor rejects null, a stored list always
            // goes through putSerializable.
            if (Parcelable.class.isAssignableFrom(ArrayList.class) || apartments == null) {
                __result.putParcelable("apartments", (Parcelable) Parcelable.class.cast(apartments));
            } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
                __result.putSerializable("apartments", (Serializable) Serializable.class.cast(apartments));
            } else {
                throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    public ArrayList getApartments() {
        return (ArrayList) this.arguments.get("apartments");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ApartmentListFragmentAction.class == object.getClass()) {
            ApartmentListFragmentAction that = (ApartmentListFragmentAction) object;
            if (this.arguments.containsKey("apartments") != that.arguments.containsKey("apartments")) {
                return false;
            }
            if (getApartments() != null) {
                if (!getApartments().equals(that.getApartments())) {
                    return false;
                }
            } else if (that.getApartments() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: for an empty list, whose hash is 1, this gives (31+1)*31 = 992 plus the
        // constant.
        return (((1 * 31) + (getApartments() != null ? getApartments().hashCode() : 0)) * 31) + 2131296308;
    }

    public String toString() {
        return "ActionAddingDeviceWayFragmentToApartmentListFragment(actionId=" + R.id.action_addingDeviceWayFragment_to_apartmentListFragment + "){apartments=" + getApartments() + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_addingDeviceWayFragment_to_apartmentListFragment;
    }
}
