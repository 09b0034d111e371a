package app.core;

import android.location.Location;

public interface LocationProvider {
	boolean isGpsEnabled();

	/** Whether location is on: the same check as isGpsEnabled. */
	default boolean isEnabled() {
		return isGpsEnabled();
	}
	/**
	 * GpsLocationProvider returns null when GPS is off or permission is missing.
	 */
	Location getLastLocation();
}
