package com.solvedor.com.presentation.view.linkup.wizard.fragment;

import app.provision.c_2;

import ak.a_2;

import androidx.lifecycle.f0_2;

import bk.i;
import bk.q_2;

import linkup2.SelectSsidAndPassViewModel;

/**
 * Supplies SelectSsidAndPassViewModel for the owner; qualifier and parameters are accepted but
 * never stored or used.
 */
public final class WifiViewModelProvider extends i implements a_2 {

    public final f0_2 owner;

    @Override
    public Object b() {
        return c_2.E(this.owner, q_2.a(SelectSsidAndPassViewModel.class), null, null);
    }

    public WifiViewModelProvider(f0_2 owner, xl.a_2 qualifier, a_2 parameters) {
        super(0);
        this.owner = owner;
    }

}
