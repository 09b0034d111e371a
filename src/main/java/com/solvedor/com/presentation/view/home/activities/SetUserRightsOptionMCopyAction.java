/*
 * Behaves the same as SetUserRightsOptionMAction: invoking it checks the role switch of the row
 * captured at construction and returns Unit.
 */
package com.solvedor.com.presentation.view.home.activities;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetUserRightsOptionMCopyAction extends Lambda implements Function0 {
    /**
     * The row whose role switch gets checked on each invoke.
     */
    public final HomeUserRightsActivity.HomeUserRightsAdapter.RoleViewHolder $holder;

    public SetUserRightsOptionMCopyAction(HomeUserRightsActivity.HomeUserRightsAdapter.RoleViewHolder roleViewHolder) {
        super(0);
        $holder = roleViewHolder;
    }

    @Override
    public Object invoke() {
        $holder.roleSwitch.setChecked(true);
        return Unit.INSTANCE;
    }
}
