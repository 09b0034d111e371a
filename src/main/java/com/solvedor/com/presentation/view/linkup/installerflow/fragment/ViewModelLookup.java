package com.solvedor.com.presentation.view.linkup.installerflow.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import di.Qualifier;

import functions.AddressClickHandler;

import helpers.KotlinHelpers;

import installer.DeviceListViewModel;

import runtime.Lambda;
import runtime.Reflection;

/**
 * Resolves DeviceListViewModel for the owner and passes the stored parameters supplier along. The
 * qualifier argument is dropped, so the lookup is always unqualified.
 */
public final class ViewModelLookup extends Lambda implements AddressClickHandler {
    public final ViewModelStoreOwner owner;
    public final AddressClickHandler parameters;

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = this.owner;
        return KotlinHelpers.getViewModelFor(owner, Reflection.kotlinClass(DeviceListViewModel.class), null, this.parameters);
    }

    public ViewModelLookup(ViewModelStoreOwner owner, Qualifier qualifier, AddressClickHandler addressClickHandler) {
        super(0);
        this.owner = owner;
        this.parameters = addressClickHandler;
    }
}
