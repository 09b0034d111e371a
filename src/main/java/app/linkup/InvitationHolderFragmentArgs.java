/*
 * Rebuilds the "invitation" argument from a Bundle written by the direction classes that target
 * the invitation holder screen. fromBundle rejects a missing key or a null value, so every
 * instance it returns holds a non-null list. equals, hashCode and toString go by that list.
 */
package app.linkup;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class InvitationHolderFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public static InvitationHolderFragmentArgs fromBundle(Bundle bundle) {
        InvitationHolderFragmentArgs __result = new InvitationHolderFragmentArgs();
        // Sets the class loader so that app classes stored in the list can be unmarshalled from
        // the Bundle.
        bundle.setClassLoader(InvitationHolderFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("invitation")) {
            throw new IllegalArgumentException("Required argument \"invitation\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ArrayList.class) || Serializable.class.isAssignableFrom(ArrayList.class)) {
            // The list is stored as returned by the Bundle.
            ArrayList invitation = (ArrayList) bundle.get("invitation");
            if (invitation != null) {
                __result.arguments.put("invitation", invitation);
                return __result;
            }
            throw new IllegalArgumentException("Argument \"invitation\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public ArrayList getInvitation() {
        return (ArrayList) this.arguments.get("invitation");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && InvitationHolderFragmentArgs.class == object.getClass()) {
            InvitationHolderFragmentArgs that = (InvitationHolderFragmentArgs) object;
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
        // Example: an empty list hashes to 1, so the result is 32.
        return 31 + (getInvitation() != null ? getInvitation().hashCode() : 0);
    }

    public String toString() {
        return "InvitationHolderFragmentArgs{invitation=" + getInvitation() + "}";
    }
}
