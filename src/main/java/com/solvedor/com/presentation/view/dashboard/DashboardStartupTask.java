package com.solvedor.com.presentation.view.dashboard;

import bk.i;

import app.permissions.LocationServicesGuard;

import qj.n_2;

/**
 * Supplies the dashboard's startup step. It asks the permission handler's LocationServicesGuard to
 * check location services and passes onComplete as the callback.
 */
public final class DashboardStartupTask extends i implements ak.a_2 {
    public final DashboardActivity activity;
    public final ak.a_2<n_2> onComplete;

    @Override
    public Object b() {
        LocationServicesGuard locationServicesGuard = (LocationServicesGuard) activity.permissionHandler.getValue();
        ak.a_2<n_2> onComplete = this.onComplete;
        // onComplete fills both callback arguments. The mask 4 selects the default for the third
        // parameter, so the null passed there is ignored.
        LocationServicesGuard.ensureEnabled$default(locationServicesGuard, onComplete, onComplete, null, 4);
        return n_2.a;
    }

    public DashboardStartupTask(DashboardActivity activity, ak.a_2<n_2> onComplete) {
        super(0);
        this.activity = activity;
        this.onComplete = onComplete;
    }
}
