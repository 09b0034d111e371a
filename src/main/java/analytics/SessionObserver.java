package analytics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Simple session observer that starts and ends sessions on start and stop lifecycle events
 */
public interface SessionObserver extends LifecycleObserver {

    /**
     * A session starts each time the owner reaches ON_START.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void startAnalyticsSession();

    /**
     * Paired with ON_STOP, so sessions never span background periods.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void finishAnalyticsSession();

}
