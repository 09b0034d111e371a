/*
 * Rebuilds the "apartments" argument from a Bundle written by ApartmentListFragmentAction.
 * fromBundle requires the key and a non-null value, and stores the list as it comes from the
 * Bundle. equals and hashCode go by that list.
 */
package app.linkup;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class HomeListFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public static HomeListFragmentArgs fromBundle(Bundle bundle) {
        HomeListFragmentArgs __result = new HomeListFragmentArgs();
        // Sets the class loader so that elements of app-defined classes in the list can be
        // unmarshalled.
        bundle.setClassLoader(HomeListFragmentArgs.class.getClassLoader());
        // A missing key and a null value are both rejected with IllegalArgumentException, so a
        // returned instance always holds a non-null list.
        if (!bundle.containsKey("apartments")) {
            throw new IllegalArgumentException("Required argument \"apartments\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ArrayList.class) || Serializable.class.isAssignableFrom(ArrayList.class)) {
            ArrayList apartments = (ArrayList) bundle.get("apartments");
            if (apartments != null) {
                __result.arguments.put("apartments", apartments);
                return __result;
            }
            throw new IllegalArgumentException("Argument \"apartments\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public ArrayList getApartments() {
        return (ArrayList) this.arguments.get("apartments");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && HomeListFragmentArgs.class == object.getClass()) {
            HomeListFragmentArgs that = (HomeListFragmentArgs) object;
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
        // Example: an empty list hashes to 1, so the result is 32.
        return 31 + (getApartments() != null ? getApartments().hashCode() : 0);
    }

    public String toString() {
        return "HomeListFragmentArgs{apartments=" + getApartments() + "}";
    }
}
