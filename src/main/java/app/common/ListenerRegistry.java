package app.common;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import analytics.AnalyticsTracker;
import analytics.EventHandler;
import analytics.ScreenTracker;
import app.prefs.AppPreferencesSource;

/**
 * The analytics event handlers that activities and fragments send their events to: the screen
 * tracker first, the session tracker (AnalyticsTracker) second. The counter holds the analytics
 * user id stored under sfty.property.analytics_user_id; DashboardActivity swaps the session
 * tracker and clears the stored id when it is set.
 */
public class ListenerRegistry {

    public static final String KEY_ANALYTICS_USER_ID = "sfty.property.analytics_user_id";

    public final AppPreferencesSource preferences;
    public final FirebaseAnalytics firebaseAnalytics;
    public final Context analytics;
    public final AtomicInteger counter;
    public final List<EventHandler> listeners = new ArrayList<>();

    public ListenerRegistry(AppPreferencesSource preferences, FirebaseAnalytics firebaseAnalytics, Context context) {
        this.preferences = preferences;
        this.firebaseAnalytics = firebaseAnalytics;
        this.analytics = context;
        this.counter = new AtomicInteger(preferences.getPreferences().getInt(KEY_ANALYTICS_USER_ID, 0));
        this.listeners.add(new ScreenTracker(firebaseAnalytics));
        this.listeners.add(new AnalyticsTracker(context, this.counter));
    }

    public final AtomicInteger getCounter() {
        return counter;
    }

    public final List<EventHandler> getListeners() {
        return listeners;
    }

    public final List<EventHandler> getHandlers() {
        return listeners;
    }
}
