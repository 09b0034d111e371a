package com.solvedor.com.presentation.view.linkup.wizard.fragment;

import androidx.lifecycle.f0_2;

import linkup2.CompositeViewModel;

/**
 * Supplies the CompositeViewModel for owner through b(). The qualifier and parameters are ignored.
 */
public final class RequirementsViewModelLoader extends bk.i implements ak.a_2 {
    public final f0_2 owner;

    @Override
    public Object b() {
        return a5.c_2.E(this.owner, bk.q_2.a(CompositeViewModel.class), null, null);
    }

    public RequirementsViewModelLoader(f0_2 owner, xl.a_2 qualifier, ak.a_2 parameters) {
        super(0);
        this.owner = owner;
    }
}
