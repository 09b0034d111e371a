package com.solvedor.com.presentation.view.helpme;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import alarm2.AlarmViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * Obtains the AlarmViewModel for the owner through Intrinsics.getViewModel. The qualifier and
 * parameters given to the constructor are not passed on.
 */
public final class AlarmViewModelProvider extends Lambda implements Function0 {

    public final ViewModelStoreOwner owner;

    @Override
    public Object invoke() {
        ViewModelStoreOwner viewModelOwner = owner;
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(
                viewModelOwner, Reflection.getOrCreateKotlinClass(AlarmViewModel.class),
                null, null);
    }

    public AlarmViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
