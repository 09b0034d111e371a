/*
 * Supplies the ToggleViewModel for AddingDeviceWayFragment's Lazy: invoke asks Koin for that view
 * model class, scoped to the stored owner.
 */
package com.solvedor.com.presentation.view.linkup.wizard.fragment;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import linkup2.ToggleViewModel;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Intrinsics;

public final class AddingDeviceWayFragment$ViewModelLazy extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    @Override
    public Object invoke() {
        // Koin resolves through the owner's ViewModelStore, so later calls for the same owner get
        // the instance already stored there.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(ToggleViewModel.class), null, null);
    }

    public AddingDeviceWayFragment$ViewModelLazy(ViewModelStoreOwner viewModelOwner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = viewModelOwner;
    }
}
