/*
 * Tracks the app's lifecycle by flipping two volatile flags from lifecycle callbacks, and reports
 * visibility from the started flag alone. The constructor also queues a DelayedAction on the main
 * thread.
 */
package com.solvedor.com.application;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.dispatch.DelayedAction;

public final class AppVisibleObserver implements LifecycleObserver {

    /**
     * Volatile so that a read on any thread sees the latest write from the lifecycle callbacks.
     */
    public volatile boolean started;
    public volatile boolean resumed;

    public AppVisibleObserver() {
        // Handler.post only queues the action on the main looper, so it runs after this
        // constructor has returned, not during it.
        new Handler(Looper.getMainLooper()).post(new DelayedAction(this, 6));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onAppPaused() {
        resumed = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onAppResumed() {
        resumed = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppStarted() {
        started = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppStopped() {
        started = false;
    }

    /** True while the app is visible, that is between ON_START and ON_STOP. */
    public final boolean isAppVisible() {
        return started;
    }
}
