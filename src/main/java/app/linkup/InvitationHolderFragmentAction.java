/*
 * Navigation directions that carry a non-null "invitation" list to the invitation holder screen.
 * The constructor stores the list in a HashMap, and getArguments writes it into a Bundle.
 * InvitationHolderFragmentArgs reads that Bundle back. equals and hashCode go by the list's
 * contents.
 */
package app.linkup;

import android.os.Bundle;
import android.os.Parcelable;

import com.solvedor.com.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class InvitationHolderFragmentAction implements androidx.navigation.NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Only the list is stored. A null list is rejected with IllegalArgumentException.
     */
    public InvitationHolderFragmentAction(ArrayList invitation, a5.b_2 accessMarker) {
        if (invitation == null) {
            throw new IllegalArgumentException("Argument \"invitation\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("invitation", invitation);
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("invitation")) {
            ArrayList invitation = (ArrayList) this.arguments.get("invitation");
            // ArrayList is Serializable and not Parcelable, so a stored, non-null list is always
            // written with putSerializable. The Parcelable branch is reached only for a null list.
            if (Parcelable.class.isAssignableFrom(ArrayList.class) || invitation == null) {
                __result.putParcelable("invitation", (Parcelable) Parcelable.class.cast(invitation));
            } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
                __result.putSerializable("invitation", (Serializable) Serializable.class.cast(invitation));
            } else {
                throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    public ArrayList getInvitation() {
        return (ArrayList) this.arguments.get("invitation");
    }

    /**
     * Two instances are equal when both hold the key and their lists are equal element by element.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && InvitationHolderFragmentAction.class == object.getClass()) {
            InvitationHolderFragmentAction that = (InvitationHolderFragmentAction) object;
            if (this.arguments.containsKey("invitation") != that.arguments.containsKey("invitation")) {
                return false;
            }
            if (getInvitation() != null) {
                if (!getInvitation().equals(that.getInvitation())) {
                    return false;
                }
            } else if (that.getInvitation() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: for an empty list this gives (31+1)*31 = 992 plus the constant. Int overflow
        // wraps for large list hashes.
        return (((1 * 31) + (getInvitation() != null ? getInvitation().hashCode() : 0)) * 31) + 2131296310;
    }

    public String toString() {
        return "ActionAddingDeviceWayFragmentToInvitationHolderFragment(actionId=" + R.id.action_addingDeviceWayFragment_to_invitationHolderFragment + "){invitation=" + getInvitation() + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_addingDeviceWayFragment_to_invitationHolderFragment;
    }
}
