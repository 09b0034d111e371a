package com.solvedor.com.presentation.view.linkup.installerflow.fragment;

import ak.a_2;

import androidx.lifecycle.f0_2;

import bk.i;
import bk.q_2;

import app.installer.ui.ZoneAssignViewModel;

import provision.ViewModels;

/**
 * Looks up the owner's ZoneAssignViewModel on each call. AgreementFragment wraps it in a lazy so
 * the lookup happens once.
 */
public final class AgreementViewModelLazy extends i implements a_2 {
    public final f0_2 $owner;

    public AgreementViewModelLazy(f0_2 owner, xl.a_2 qualifier, a_2 parameters) {
        super(0);
        $owner = owner;
    }

    @Override
    public Object b() {
        return ViewModels.getViewModel($owner, q_2.a(ZoneAssignViewModel.class), null, null);
    }
}
