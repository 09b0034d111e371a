package com.solvedor.com.presentation.view.linkup.wizard.fragment;

import androidx.lifecycle.f0_2;

import linkup2.CameraViewModel;

/**
 * Supplies CameraViewModel for owner and forwards parameters to it. The qualifier is accepted but
 * not stored.
 */
public final class ScanCodeViewModelLoader extends bk.i implements ak.a_2 {
    public final f0_2 owner;
    public final ak.a_2 parameters;

    @Override
    public Object b() {
        return a5.c_2.E(this.owner, bk.q_2.a(CameraViewModel.class), null, this.parameters);
    }

    public ScanCodeViewModelLoader(f0_2 owner, xl.a_2 qualifier, ak.a_2 parameters) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }
}
