/*
 * Implements the SessionObserver callbacks and annotates them so an observed lifecycle calls
 * session start on ON_START and session finish on ON_STOP.
 */
package com.solvedor.com.data.sources.web.analytics;

import analytics.SessionObserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public class AmazonAnalyticsLifecycleHandler implements SessionObserver {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void startAnalyticsSession() {
        throw null;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void finishAnalyticsSession() {
        throw null;
    }
}
