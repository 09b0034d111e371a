package com.solvedor.com.presentation.view.home.activities;

import bk.i;

import qj.n_2;

/**
 * When invoked, it turns the landlord switch of the holder captured at construction back on.
 */
public final class SetUserRightsOptionLAction extends i implements ak.a_2 {
    public final HomeUserRightsActivity.HomeUserRightsAdapter.LandlordViewHolder $holder;

    public SetUserRightsOptionLAction(HomeUserRightsActivity.HomeUserRightsAdapter.LandlordViewHolder landlordViewHolder) {
        super(0);
        $holder = landlordViewHolder;
    }

    @Override
    public Object b() {
        $holder.landlordSwitch.setChecked(true);
        return n_2.a;
    }
}
