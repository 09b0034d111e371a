package com.solvedor.com.presentation.view.dashboard;

import androidx.lifecycle.f0_2;

import functions.Function0;
import app.provision.Intrinsics;
import qualifiers.Qualifier;
import runtime.Lambda;
import runtime.Reflection;
import app.home4.HomeViewModel;

/**
 * Resolves HomeViewModel for the store owner passed in, through Intrinsics.resolveViewModel. The
 * qualifier and parameters arguments are accepted but not used.
 */
public final class HomeViewModelProvider extends Lambda implements Function0 {
    public final f0_2 owner;

    public HomeViewModelProvider(f0_2 storeOwner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = storeOwner;
    }

    @Override
    public Object invoke() {
        return Intrinsics.resolveViewModel(this.owner, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, null);
    }
}
