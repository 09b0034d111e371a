/*
 * Describes one navigation step that carries the device SSID, named by the argument key
 * "extra_device_ssid". getArguments turns the step's argument map into a Bundle, getActionId names
 * the target action, and equals, hashCode and toString are built from the SSID and that id.
 */
package devicesetup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.solvedor.com.R;

import java.util.HashMap;

public class ApartmentDeviceDetailsToNetworkAction implements NavDirections {
    /**
     * Holds the navigation arguments by key; the constructor is the only place that puts a value
     * into it, and getArguments, getExtraDeviceSsid and equals all read from it.
     */
    public final HashMap arguments = new HashMap();

    /** Kotlin default-arguments form: the marker is always null. */
    public ApartmentDeviceDetailsToNetworkAction(@NonNull String extraDeviceSsid, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(extraDeviceSsid);
    }

    public ApartmentDeviceDetailsToNetworkAction(@NonNull String extraDeviceSsid) {
        // Rejects null at run time, since @NonNull alone does not stop a null from a caller.
        if (extraDeviceSsid == null) {
            throw new IllegalArgumentException("Argument \"extra_device_ssid\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("extra_device_ssid", extraDeviceSsid);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Only keys present in the map go into the Bundle, so a missing key gives an empty Bundle
        // rather than a null string entry.
        if (this.arguments.containsKey("extra_device_ssid")) {
            __result.putString("extra_device_ssid", (String) this.arguments.get("extra_device_ssid"));
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_apartmentDeviceDetailsFragment_to_deviceNetworkActivity;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getExtraDeviceSsid() {
        return (String) this.arguments.get("extra_device_ssid");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass is never equal to an instance of
        // this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ApartmentDeviceDetailsToNetworkAction that = (ApartmentDeviceDetailsToNetworkAction) object;
        if (this.arguments.containsKey("extra_device_ssid") != that.arguments.containsKey("extra_device_ssid")) {
            return false;
        }
        if (getExtraDeviceSsid() != null ? !getExtraDeviceSsid().equals(that.getExtraDeviceSsid()) : that.getExtraDeviceSsid() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Equal actions give equal hashes: with a null SSID the first step yields 31, and the
        // action id is then mixed in the same way.
        result = 31 * result + (getExtraDeviceSsid() != null ? getExtraDeviceSsid().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionApartmentDeviceDetailsFragmentToDeviceNetworkActivity(actionId=" + getActionId() + "){"
                + "extraDeviceSsid=" + getExtraDeviceSsid()
                + "}";
    }
}
