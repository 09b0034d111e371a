/*
 * Resolves the SimpleViewModel for a ViewModelStoreOwner through Koin when invoked, as the
 * initializer of TeachMeHowFragment's lazy view model. invoke passes no qualifier and no
 * parameters whatever the constructor received, and repeat calls for the same owner return the
 * instance held in that owner's ViewModelStore.
 */
package com.solvedor.com.presentation.view.linkup.wizard.fragment;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import linkup2.SimpleViewModel;

public final class TeachMeHowViewModelProvider extends Lambda implements Function0 {

    public final ViewModelStoreOwner owner;

    @Override
    public Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(SimpleViewModel.class), null, null);
    }

    public TeachMeHowViewModelProvider(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

}
