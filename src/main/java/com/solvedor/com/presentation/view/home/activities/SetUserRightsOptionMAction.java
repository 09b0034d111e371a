/*
 * A no-argument callback that turns on the role switch of the captured row and returns Unit, for
 * callers that expect a Kotlin function.
 */
package com.solvedor.com.presentation.view.home.activities;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetUserRightsOptionMAction extends Lambda implements Function0 {
    /**
     * The row whose role switch gets checked, fixed at construction.
     */
    public final HomeUserRightsActivity.HomeUserRightsAdapter.RoleViewHolder $holder;

    public SetUserRightsOptionMAction(HomeUserRightsActivity.HomeUserRightsAdapter.RoleViewHolder roleViewHolder) {
        super(0);
        $holder = roleViewHolder;
    }

    @Override
    public Object invoke() {
        $holder.roleSwitch.setChecked(true);
        return Unit.INSTANCE;
    }
}
