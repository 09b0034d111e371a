/*
 * Keeps an SMS timer start time in SharedPreferences under its own key, separate from the one
 * AuthSmsTimerStore uses.
 */
package sms.timer;

import android.content.SharedPreferences;

public class SettingsSmsTimerStore implements SmsTimerStore {
    private static final String KEY_FOR_START_TIME =
            "com.solvedor.com.activity.settings.authSmsTimerStartTimeSaver.KEY_FOR_START_TIME";

    public final SharedPreferences prefs;

    public SettingsSmsTimerStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public long getStartTime() {
        return prefs.getLong(KEY_FOR_START_TIME, 0);
    }

    @Override
    public void setStartTime(long startTime) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getStartTime right after this call sees the new value.
        prefs.edit().putLong(KEY_FOR_START_TIME, startTime).apply();
    }
}
