package com.solvedor.com.presentation.view.linkup.installerflow.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import di.Qualifier;

import functions.AddressClickHandler;

import helpers.KotlinHelpers;

import app.installer.ui.DeviceDetailViewModel;

import runtime.Lambda;
import runtime.Reflection;

/**
 * Resolves DeviceDetailViewModel for the owner with no qualifier and no parameters. Both extra
 * constructor arguments are ignored.
 */
public final class DeviceViewModelLookup extends Lambda implements AddressClickHandler {
    public final ViewModelStoreOwner owner;

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = this.owner;
        return KotlinHelpers.getViewModelFor(owner, Reflection.kotlinClass(DeviceDetailViewModel.class), null, null);
    }

    public DeviceViewModelLookup(ViewModelStoreOwner owner, Qualifier qualifier, AddressClickHandler addressClickHandler) {
        super(0);
        this.owner = owner;
    }
}
