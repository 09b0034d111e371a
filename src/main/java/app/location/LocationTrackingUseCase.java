/*
 * Decides whether location updates run. They run while the foreground flag or the sharing flag is
 * set, and each delivered result is handed to the LocationUpdatedHandler registered at
 * construction.
 */
package app.location;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import app.home2.UserRepositoryImpl;

import location2.LocationTracker;

public final class LocationTrackingUseCase {
    public boolean inForeground;
    public boolean sharingActive;
    public final LocationTracker locationUpdater;
    public final UserRepositoryImpl userRepository;

    public final void setForeground(boolean value) {
        // Only a real change re-evaluates, so repeated true calls do not restart the tracker.
        if (inForeground != value) {
            inForeground = value;
            updateTracking();
        }
    }

    public final void updateTracking() {
        // Either flag alone keeps updates on; both must be false to stop them.
        if (inForeground || sharingActive)
            locationUpdater.startUpdates();
        else
            locationUpdater.stopUpdates();
    }

    /**
     * Re-evaluates tracking after sharing was switched off: updates stop unless the app is in
     * the foreground (see updateTracking).
     */
    public final void stopUpdates() {
        updateTracking();
    }

    /** The help-me alarm state: the same flag as setForeground. */
    public final void setActive(boolean value) {
        setForeground(value);
    }

    public LocationTrackingUseCase(LocationTracker locationUpdater, UserRepositoryImpl userRepository) {
        Intrinsics.checkNotNullParameter(locationUpdater, "locationUpdater");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.locationUpdater = locationUpdater;
        this.userRepository = userRepository;
        // Registered under a fixed key at construction, so results reach this instance once the
        // tracker starts.
        locationUpdater.addListener("UpdateLocationUseCase", new LocationUpdatedHandler(this));
    }
}
