/*
 * Logs filtered analytics events to Firebase Analytics and restarts filtering after each session
 * end. handle passes every event to the current ActivityEventFilter, which calls back track and
 * endSession on this object. endSession logs end_session and swaps in a new filter, so
 * currentScreen and lastId start over. When that happens inside filter.a, the old filter just
 * finishes its current call.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.atomic.AtomicInteger;

import app.socket.value.TypedValue2;
import app.dispatch.CallResultCompat;

import u5.j8_2;

public class AnalyticsTracker implements AnalyticsSink {

    public final FirebaseAnalytics analytics;
    public final AtomicInteger userId;
    public j8_2 filter;

    public AnalyticsTracker(Context context, AtomicInteger userId) {
        this.analytics = FirebaseAnalytics.getInstance(context);
        this.analytics.setUserProperty("category", "registration");
        this.userId = userId;
        // The filter needs both this tracker as its sink and a ready analytics instance, so it is
        // built last.
        this.filter = new ActivityEventFilter(this, userId, analytics);
    }

    @Override
    public void endSession() {
        Bundle bundle = new Bundle();
        bundle.putString("sc", "end");
        analytics.logEvent("end_session", bundle);
        filter = new ActivityEventFilter(this, userId, analytics);
    }

    @Override
    public void handle(TypedValue2 event) {
        filter.a(event);
    }

    @Override
    public void track(TypedValue2 event) {
        // Type 0 becomes a screen_view with the event value as screen name; a non-String value
        // throws ClassCastException. Types 1 and 2 log fixed event names with no parameters.
        switch (CallResultCompat.ordinal(event.getType())) {
            case 0: {
                String screenName = (String) event.getValue();
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
                analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
                break;
            }
            case 1:
                analytics.logEvent("HOME_USER_INVITE", null);
                break;
            case 2:
                analytics.logEvent("analytics_user_changed", null);
                break;
        }
    }
}
