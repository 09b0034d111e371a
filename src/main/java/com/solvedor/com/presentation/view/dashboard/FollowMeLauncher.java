package com.solvedor.com.presentation.view.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The action of the location-disabled prompt shown when location permission is refused: it runs
 * the dashboard's follow-me launch, so the user still reaches the follow-me screen.
 */
public final class FollowMeLauncher extends Lambda implements Function0 {
    public final DashboardActivity activity;
    public final Function0 openFollowMe;

    public FollowMeLauncher(DashboardActivity activity, Function0 openFollowMe) {
        super(0);
        this.activity = activity;
        this.openFollowMe = openFollowMe;
    }

    @Override
    public Object invoke() {
        this.openFollowMe.invoke();
        return Unit.INSTANCE;
    }
}
