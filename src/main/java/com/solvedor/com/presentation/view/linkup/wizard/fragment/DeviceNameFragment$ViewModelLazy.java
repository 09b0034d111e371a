package com.solvedor.com.presentation.view.linkup.wizard.fragment;

import androidx.lifecycle.f0_2;

import functions.Function0;

import internal.Lambda;
import internal.Reflection;

import linkup2.MainListViewModel;

import qualifier.Qualifier;

import app.provision.Intrinsics;

/**
 * Supplies the MainListViewModel for DeviceNameFragment.viewModel, scoped to the owner passed in.
 */
public final class DeviceNameFragment$ViewModelLazy extends Lambda implements Function0 {
    public final f0_2 owner;

    @Override
    public Object invoke() {
        // Lookup is by MainListViewModel's class, with null passed for both qualifier and
        // parameters.
        return Intrinsics.getViewModel(owner, Reflection.getOrCreateKotlinClass(MainListViewModel.class), null, null);
    }

    public DeviceNameFragment$ViewModelLazy(f0_2 viewModelOwner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = viewModelOwner;
    }
}
