package com.solvedor.com.presentation.view.linkup.wizard.fragment;

import androidx.lifecycle.f0_2;

import linkup2.LocationSettingsViewModel;

/**
 * Supplies the LocationSettingsViewModel for owner through b(). The qualifier and parameters are
 * accepted but not kept.
 */
public final class IssuesViewModelLoader extends bk.i implements ak.a_2 {
    public final f0_2 owner;

    @Override
    public Object b() {
        return a5.c_2.E(
                this.owner,
                bk.q_2.a(LocationSettingsViewModel.class),
                null,
                null);
    }

    public IssuesViewModelLoader(
            final f0_2 owner,
            final xl.a_2 qualifier,
            final ak.a_2 parameters) {
        super(0);
        this.owner = owner;
    }
}
