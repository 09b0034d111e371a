package com.solvedor.com.presentation.view.home.activities;

import bk.i;

import qj.n_2;

/**
 * Same effect as SetUserRightsOptionMAction: invoking it turns the captured holder's role switch
 * back on.
 */
public final class SetUserRightsOptionMCopyAction extends i implements ak.a_2 {
    public final HomeUserRightsActivity.HomeUserRightsAdapter.RoleViewHolder $holder;

    public SetUserRightsOptionMCopyAction(HomeUserRightsActivity.HomeUserRightsAdapter.RoleViewHolder roleViewHolder) {
        super(0);
        $holder = roleViewHolder;
    }

    @Override
    public Object b() {
        $holder.roleSwitch.setChecked(true);
        return n_2.a;
    }
}
