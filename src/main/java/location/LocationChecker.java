/*
 * Reports whether the device can supply a location: true when the GPS provider or the network
 * provider is enabled. If the location service is missing or is not a LocationManager, the result
 * is false.
 */
package location;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.location.LocationManager;

public final class LocationChecker {

    public final Context context;

    public LocationChecker(Context context) {
        Intrinsics.checkNotNullParameter(context,"context");
        this.context = context;
    }

    public final boolean isLocationEnabled() {
        boolean isEnabled;
        Object systemService = context.getSystemService(Context.LOCATION_SERVICE);
        LocationManager locationManager = systemService instanceof LocationManager ? (LocationManager) systemService : null;
        if (locationManager != null) {
            isEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } else {
            isEnabled = false;
        }
        if (locationManager != null) {
            // The network provider is asked only when GPS is off.
            return isEnabled || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
        return false;
    }
}
