/*
 * Deferred startup step for DashboardActivity: invoking it resolves the activity's lazy
 * LocationServicesGuard and passes it the completion callback, returning Unit as a no-argument
 * Kotlin function must.
 */
package com.solvedor.com.presentation.view.dashboard;

import kotlin.jvm.internal.Lambda;

import app.permissions.LocationServicesGuard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DashboardStartupTask extends Lambda implements Function0 {
    public final DashboardActivity activity;
    public final Function0<Unit> onComplete;

    @Override
    public Object invoke() {
        LocationServicesGuard locationServicesGuard = (LocationServicesGuard) activity.locationServicesGuard.getValue();
        Function0<Unit> onComplete = this.onComplete;
        // The same onComplete fills both callback arguments, so the caller's continuation is
        // supplied to whichever one the guard invokes.
        LocationServicesGuard.runIfLocationEnabledDefault(locationServicesGuard, onComplete, onComplete, null, 4);
        return Unit.INSTANCE;
    }

    public DashboardStartupTask(DashboardActivity activity, Function0<Unit> onComplete) {
        super(0);
        this.activity = activity;
        this.onComplete = onComplete;
    }
}
