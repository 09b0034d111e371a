package com.solvedor.com.presentation.view.home.activities;

import bk.i;

import qj.n_2;

/**
 * When invoked, it turns the role switch of the holder captured at construction back on.
 */
public final class SetUserRightsOptionMAction extends i implements ak.a_2 {
    public final HomeUserRightsActivity.HomeUserRightsAdapter.RoleViewHolder $holder;

    public SetUserRightsOptionMAction(HomeUserRightsActivity.HomeUserRightsAdapter.RoleViewHolder roleViewHolder) {
        super(0);
        $holder = roleViewHolder;
    }

    @Override
    public Object b() {
        $holder.roleSwitch.setChecked(true);
        return n_2.a;
    }
}
