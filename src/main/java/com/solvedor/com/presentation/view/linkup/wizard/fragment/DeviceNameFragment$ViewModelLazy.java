/*
 * Supplies the MainListViewModel for DeviceNameFragment's Lazy: invoke asks Koin for that class,
 * scoped to the stored owner.
 */
package com.solvedor.com.presentation.view.linkup.wizard.fragment;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import linkup2.MainListViewModel;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceNameFragment$ViewModelLazy extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    @Override
    public Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(MainListViewModel.class), null, null);
    }

    public DeviceNameFragment$ViewModelLazy(ViewModelStoreOwner viewModelOwner, Qualifier qualifier, Function0 parameters) {
        // super(0) gives this Lambda an arity of zero, matching the Function0 it implements.
        super(0);
        this.owner = viewModelOwner;
    }
}
