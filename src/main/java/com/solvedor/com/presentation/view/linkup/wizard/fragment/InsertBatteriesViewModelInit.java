/*
 * Supplies InsertBatteriesFragment's DeviceSetupViewModel. Each invoke asks Koin for the
 * DeviceSetupViewModel held in the owner's ViewModelStore, which creates it there if absent, and
 * passes no qualifier and no definition parameters.
 */
package com.solvedor.com.presentation.view.linkup.wizard.fragment;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import linkup2.DeviceSetupViewModel;

import org.koin.core.qualifier.Qualifier;

public final class InsertBatteriesViewModelInit extends Lambda implements Function0 {

    public final ViewModelStoreOwner owner;

    @Override
    public Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(DeviceSetupViewModel.class),
      null, null);
    }

    public InsertBatteriesViewModelInit(ViewModelStoreOwner owner, Qualifier qualifier,
       Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
