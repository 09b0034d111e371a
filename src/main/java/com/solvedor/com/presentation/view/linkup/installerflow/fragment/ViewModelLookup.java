/*
 * Obtains the DeviceListViewModel2 for a ViewModelStoreOwner through Koin when invoked and hands
 * Koin a parameters function; ResidenceDetailsFragment passes a factory that puts the installer
 * data from its navigation arguments into those parameters.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.installer.ui.DeviceListViewModel2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelLookup extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = this.owner;
        // Koin calls the parameters function only when it creates a new model; a model already in
        // the owner's store is returned as it is.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(DeviceListViewModel2.class), null, this.parameters);
    }

    public ViewModelLookup(ViewModelStoreOwner owner, Qualifier qualifier, Function0 addressClickHandler) {
        super(0);
        this.owner = owner;
        // The third constructor argument is kept as the parameters function.
        this.parameters = addressClickHandler;
    }
}
