/*
 * Navigation arguments for the new-ticket screen, kept in a map under the key "device", whose
 * value may be null. fromBundle copies the device out of a Bundle, the map constructor copies a
 * prepared map, and getDevice, equals, hashCode and toString all read back through that same map.
 */
package app.ticket.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.l_2;
import androidx.navigation.NavArgs;

import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

import java.io.Serializable;
import java.util.HashMap;

public class NewSupportTicketFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; after fromBundle it always holds "device", even if only
     * as null, while the no-arg constructor leaves it empty.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public NewSupportTicketFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public NewSupportTicketFragmentArgs(HashMap argumentsMap, l_2 savedState) {
        arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static NewSupportTicketFragmentArgs fromBundle(Bundle bundle) {
        NewSupportTicketFragmentArgs __result = new NewSupportTicketFragmentArgs();
        // The class loader is set before get so that a Parcelable device stored in the bundle can
        // be rebuilt with the app's own classes.
        bundle.setClassLoader(NewSupportTicketFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("device")) {
            if (Parcelable.class.isAssignableFrom(UniversalDeviceModel.class)
                    || Serializable.class.isAssignableFrom(UniversalDeviceModel.class)) {
                UniversalDeviceModel device = (UniversalDeviceModel) bundle.get("device");
                __result.arguments.put("device", device);
            } else {
                throw new UnsupportedOperationException(UniversalDeviceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("device", null);
        }
        return __result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public UniversalDeviceModel getDevice() {
        return (UniversalDeviceModel) arguments.get("device");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NewSupportTicketFragmentArgs that = (NewSupportTicketFragmentArgs) object;
        // Key presence is compared before the device, so an empty map and a map holding null are
        // unequal even though both return null from getDevice.
        if (arguments.containsKey("device") != that.arguments.containsKey("device")) {
            return false;
        }
        if (getDevice() != null ? !getDevice().equals(that.getDevice()) : that.getDevice() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With no device this gives 31*1 + 0 = 31.
        result = 31 * result + (getDevice() != null ? getDevice().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NewSupportTicketFragmentArgs{"
                + "device=" + getDevice()
                + "}";
    }
}
