/*
 * Keeps an SMS timer start time in SharedPreferences under a key distinct from
 * SettingsSmsTimerStore's, so the two stores do not overwrite each other.
 */
package sms.timer;

import android.content.SharedPreferences;

public class AuthSmsTimerStore implements SmsTimerStore {
    private static final String KEY_FOR_START_TIME =
            "com.solvedor.com.auth.authSmsTimerStartTimeSaver.KEY_FOR_START_TIME";

    public final SharedPreferences prefs;

    public AuthSmsTimerStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public long getStartTime() {
        // Returns 0 when nothing has been saved under this key.
        return prefs.getLong(KEY_FOR_START_TIME, 0);
    }

    @Override
    public void setStartTime(long startTime) {
        prefs.edit().putLong(KEY_FOR_START_TIME, startTime).apply();
    }
}
