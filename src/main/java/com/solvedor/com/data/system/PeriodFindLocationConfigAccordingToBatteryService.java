/*
 * Runs a background check every five minutes while the service lives: onCreate starts a Timer that
 * fires PeriodicCheckTask at once and then at a fixed rate, and onDestroy cancels it. Each run
 * needs a cached app config, a stored auth token and a non-empty list of location rates. It then
 * reads the sticky battery broadcast, saves the charge fraction to preferences and finds the first
 * rate whose battery threshold is at or above that fraction. Its five dependencies are Koin
 * lookups deferred through lazies.
 */
package com.solvedor.com.data.system;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.IBinder;

import app.prefs.AuthTokenStore;

import com.solvedor.com.application.AppVisibleObserver;
import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.data.model.configs.LocationRate;

import kotlin.Lazy;

import app.home2.AppConfigCache;
import app.home2.CurrentUserRepository;

import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.prefs.AppPreferencesSource;

public final class PeriodFindLocationConfigAccordingToBatteryService extends Service {

    /**
     * LazyThreadSafetyMode.NONE skips locking; each value is resolved on its first getValue, and
     * every getValue here happens inside PeriodicCheckTask.run on the Timer's single thread.
     */
    public final Lazy preferences = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesProvider(this, null, null));
    public final Lazy appVisibleObserver = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AppVisibleObserverProvider(this, null, null));
    public final Lazy configProvider = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AppConfigProvider(this, null, null));
    public final Lazy conditionProvider = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ConditionProvider(this, null, null));
    public final Lazy batteryStatusProvider = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BatteryStatusProvider(this, null, null));

    public Timer timer;

    /**
     * Set in onCreate before the timer is scheduled, so it exists when the first run, which has no
     * delay, reads it.
     */
    public IntentFilter batteryFilter;

    @Override
    public void onCreate() {
        super.onCreate();

        // A new service instance starts with a null timer, so the cancel only acts if a timer is
        // already present.
        if (timer != null) timer.cancel();
        if (timer == null) {
            timer = new Timer();
        }
        batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        if (timer != null) {
            // Delay 0 runs the first check immediately; the period 1000 * 60 * 5 is 300000 ms.
            // Fixed-rate timing counts each run from its planned start, not from the end of the
            // previous run.
            timer.scheduleAtFixedRate(new PeriodicCheckTask(), 0, 1000 * 60 * 5);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops future runs; a run already executing is allowed to finish.
        if (timer != null) timer.cancel();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes this a started-only service that clients cannot bind to.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again and restarts the timer; the intent is never read, so a null intent on
        // restart does no harm.
        return START_STICKY;
    }

    public final class PeriodicCheckTask extends TimerTask {

        @Override
        public void run() {
            AppConfig appConfig = ((AppConfigCache) configProvider.getValue()).getAppConfig();
            if (appConfig == null || !((AuthTokenStore) batteryStatusProvider.getValue()).hasAuthToken())
                return;
            List<LocationRate> list = appConfig.getLocationRates();
            if (list == null || list.isEmpty())
                return;
            // With a null receiver nothing is registered; the call just returns the last sticky
            // battery broadcast, or null if there is none.
            Intent batteryStatus = getApplicationContext().registerReceiver(null, batteryFilter);
            float batteryLevel = 0f;

            if (batteryStatus != null) {
                int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

                if (level != -1 && scale != -1) {
                    // Example: level 45 and scale 100 give 0.45; if either extra is missing, the
                    // level stays 0.
                    batteryLevel = ((float) level / (float) scale);
                }
            }
            ((AppPreferencesSource) preferences.getValue()).getPreferences().edit().putFloat("sfty.property.battery_level", batteryLevel).apply();
            // Only the first rate whose battery level threshold is reached is checked.
            for (LocationRate rate : list) {
                // Example: at 0.45 with thresholds 0.2 then 0.5, 0.2 fails and 0.5 matches; a
                // level of 0 from a missing broadcast matches the first rate with a non-negative
                // threshold.
                if (batteryLevel <= rate.getBatteryLevel().doubleValue()) {
                    // updateInterval is in seconds and the stored update_interval in milliseconds,
                    // so 60 is compared as 60000L; a preference never written reads as 0.
                    if ((rate.getUpdateInterval().intValue() * 1000L) != ((AppPreferencesSource) preferences.getValue()).getPreferences().getLong("sfty.property.update_interval", 0L)) {
                        if (((CurrentUserRepository) conditionProvider.getValue()).isSignedIn()) {
                            AppVisibleObserver observer = (AppVisibleObserver) appVisibleObserver.getValue();

                            Objects.requireNonNull(observer);

                        }
                    }
                    // This return sits inside the threshold match, so the run ends at the first
                    // matching rate whether or not the nested checks passed.
                    return;
                }
            }
        }
    }
}
