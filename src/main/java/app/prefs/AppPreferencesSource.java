package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.maps.model.LatLng;

/**
 * The app's preferences file "com.sfty.preferences" (the same file AuthTokenStore and the other
 * stores use), with the readers for the values several classes share: the last position the
 * location updates stored as "latitude/longitude" under sfty.property.last_location (-1.0 for a
 * missing value) and the pending emergency link-up logs.
 */
public class AppPreferencesSource {

    public static final String PREFERENCES_NAME = "com.sfty.preferences";
    public static final String KEY_LAST_LOCATION = "sfty.property.last_location";
    public static final String KEY_EMERGENCY_LOG_PREFIX = "sfty.property_emergency_log_";

    public final SharedPreferences preferences;

    public AppPreferencesSource(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public final SharedPreferences getPreferences() {
        return this.preferences;
    }

    public final SharedPreferences getSharedPreferences() {
        return this.preferences;
    }

    /** The same preferences (= getPreferences()). */
    public final SharedPreferences preferences() {
        return preferences;
    }

    public final SharedPreferences getPrefs() {
        return this.preferences;
    }

    /** The last stored position, or null when none was stored or it lacks a coordinate. */
    public final LatLng getLastLatLng() {
        String value = this.preferences.getString(KEY_LAST_LOCATION, null);
        if (value == null) {
            return null;
        }
        String[] parts = value.split("/");
        if (parts.length != 2) {
            return null;
        }
        try {
            double latitude = Double.parseDouble(parts[0]);
            double longitude = Double.parseDouble(parts[1]);
            if (latitude == -1.0 || longitude == -1.0) {
                return null;
            }
            return new LatLng(latitude, longitude);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public final LatLng getLastLocation() {
        return getLastLatLng();
    }

    public final LatLng getLatLng() {
        return getLastLatLng();
    }

    public final LatLng getLoggedLatLng() {
        return getLastLatLng();
    }

    /** Drops the emergency link-up log kept for the given work tag once it was delivered. */
    public final void removeEmergencyLog(String workTag) {
        this.preferences.edit().remove(KEY_EMERGENCY_LOG_PREFIX + workTag).apply();
    }
}
