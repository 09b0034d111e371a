/*
 * Obtains the DeviceDetailViewModel for a ViewModelStoreOwner through Koin when invoked;
 * ResidenceDeviceDetailsFragment holds it in a Lazy, so the model is fetched on the first
 * getViewModel() call and, being kept in the owner's ViewModelStore, survives that owner's
 * configuration changes.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.installer.ui.DeviceDetailViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DeviceViewModelLookup extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = this.owner;
        // No qualifier and no creation parameters are given to Koin here.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(DeviceDetailViewModel.class), null, null);
    }

    public DeviceViewModelLookup(ViewModelStoreOwner owner, Qualifier qualifier, Function0 addressClickHandler) {
        super(0);
        this.owner = owner;
    }
}
