package app.core;

import android.location.Location;

public interface LocationProvider {
	boolean isGpsEnabled();
	/**
	 * GpsLocationProvider returns null when GPS is off or permission is missing.
	 */
	Location getLastLocation();
}
