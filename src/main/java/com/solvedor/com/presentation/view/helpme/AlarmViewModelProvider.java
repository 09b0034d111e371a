package com.solvedor.com.presentation.view.helpme;

import androidx.lifecycle.f0_2;

import functions.AddressClickHandler;

import alarm2.AlarmViewModel;

import app.provision.RuntimeHelpers;

import runtime.Lambda;
import runtime.Reflection;

import qualifier.Qualifier;

/**
 * Obtains the AlarmViewModel for the owner through RuntimeHelpers.getViewModel. The qualifier and
 * parameters given to the constructor are not passed on.
 */
public final class AlarmViewModelProvider extends Lambda implements AddressClickHandler {

    public final f0_2 owner;

    @Override
    public Object invoke() {
        f0_2 viewModelOwner = owner;
        return RuntimeHelpers.getViewModel(
                viewModelOwner, Reflection.getOrCreateKotlinClass(AlarmViewModel.class),
                null, null);
    }

    public AlarmViewModelProvider(f0_2 owner, Qualifier qualifier, AddressClickHandler parameters) {
        super(0);
        this.owner = owner;
    }
}
