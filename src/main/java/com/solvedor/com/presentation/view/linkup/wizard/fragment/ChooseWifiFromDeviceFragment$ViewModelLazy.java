package com.solvedor.com.presentation.view.linkup.wizard.fragment;

import androidx.lifecycle.f0_2;

import functions.Function0;

import internal.Lambda;
import internal.Reflection;

import linkup2.LinkupListViewModel;

import qualifier.Qualifier;

import app.provision.Intrinsics;

/**
 * Supplies the LinkupListViewModel for ChooseWifiFromDeviceFragment.viewModel, scoped to the owner
 * passed in.
 */
public final class ChooseWifiFromDeviceFragment$ViewModelLazy extends Lambda implements Function0 {
    public final f0_2 owner;

    @Override
    public Object invoke() {
        // Lookup is by LinkupListViewModel's class, with null passed for both qualifier and
        // parameters.
        return Intrinsics.getViewModel(owner, Reflection.getOrCreateKotlinClass(LinkupListViewModel.class), null, null);
    }

    public ChooseWifiFromDeviceFragment$ViewModelLazy(f0_2 viewModelOwner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = viewModelOwner;
    }
}
