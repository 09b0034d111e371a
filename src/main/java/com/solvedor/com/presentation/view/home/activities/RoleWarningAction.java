package com.solvedor.com.presentation.view.home.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The last-manager warning was closed (OK or cancel): the "lives here" role the user tried to
 * switch off stays on, so its switch is turned back on.
 */
public final class RoleWarningAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeUserRightsActivity.HomeUserRightsAdapter.RoleViewHolder roleViewHolder;

    public RoleWarningAction(HomeUserRightsActivity.HomeUserRightsAdapter.RoleViewHolder roleViewHolder) {
        super(0);
        this.roleViewHolder = roleViewHolder;
    }

    @Override
    public Unit invoke() {
        this.roleViewHolder.roleSwitch.setChecked(true);
        return Unit.INSTANCE;
    }
}
