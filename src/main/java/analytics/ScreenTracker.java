/*
 * Logs a screen_view to Firebase Analytics, using the event value as the screen name. handle sends
 * events to an UnsafeEventDispatcher, which passes only type 1 events back to track. endSession
 * does nothing, so there is no session state to reset.
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.socket.value.TypedValue2;
import u5.j8_2;

public class ScreenTracker implements AnalyticsSink {

    public final j8_2 delegate = new UnsafeEventDispatcher(this);
    public final FirebaseAnalytics analytics;

    public ScreenTracker(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void handle(TypedValue2 event) {
        delegate.a(event);
    }

    @Override
    public void track(TypedValue2 event) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, (String) event.getValue());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    @Override
    public void endSession() {

    }
}
