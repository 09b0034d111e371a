/*
 * Builds a Location report from a fused location result: the latitude, longitude and accuracy of
 * its last location, a battery level read from app preferences, and the follow-me, alarm and user
 * ids of the current user, stamped with the current time.
 */
package app.battery;

import com.google.android.gms.location.LocationResult;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.user.User;

import app.home2.CurrentUserRepository;
import app.prefs.AppPreferencesSource;

import org.joda.time.DateTime;

public final class LocationMapper {

    public final CurrentUserRepository userRepository;
    public final AppPreferencesSource appPreferencesSource;

    public LocationMapper(CurrentUserRepository userRepository, AppPreferencesSource prefs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefs, "appPreferencesSource");
        this.userRepository = userRepository;
        this.appPreferencesSource = prefs;
    }

    public final Location toLocation(LocationResult locationResult) {
        // With no current user, the three id fields are set to null.
        User user = userRepository.getCurrentUser();
        Location location = new Location();
        location.setLatitude(locationResult.getLastLocation().getLatitude());
        location.setLongitude(locationResult.getLastLocation().getLongitude());
        location.setAccuracy(locationResult.getLastLocation().getAccuracy());
        // The float stored under this key, or 0 when the key is absent.
        location.setBattery(appPreferencesSource.getPreferences().getFloat("sfty.property.battery_level", 0f));
        location.setFollowMeId(user == null ? null : user.getFollowMeId());
        location.setAlarmId(user == null ? null : user.getAlarmId());
        // This is the time of mapping, not the time the location was recorded.
        location.setCreatedAt(new DateTime());
        location.setUserId(user == null ? null : user.getId());
        return location;
    }

}
