package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.AppPreferencesSource;

/**
 * App-wide state kept across launches in the app's preferences file: whether this is the first
 * launch after install, and the time of the last launch.
 */
public final class AppStateStore {

    public static final String KEY_FIRST_LAUNCH = "sfty.property.first_launch";
    public static final String KEY_LAST_LAUNCH = "sfty.property.last_launch_time";

    public final Context context;
    public final SharedPreferences prefs;

    public AppStateStore(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(AppPreferencesSource.PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public boolean isFirstLaunch() {
        return prefs.getBoolean(KEY_FIRST_LAUNCH, true);
    }

    /** Records a launch: clears the first-launch flag and stores the launch time. */
    public void onLaunched() {
        prefs.edit().putBoolean(KEY_FIRST_LAUNCH, false).putLong(KEY_LAST_LAUNCH, System.currentTimeMillis()).apply();
    }

    public long getLastLaunchTime() {
        return prefs.getLong(KEY_LAST_LAUNCH, 0L);
    }
}
