/*
 * Function given to the lazy in ApartmentContactFragment: on invoke it asks Koin for the
 * CountryViewModel in the owner's ViewModelStore, which creates it on first use and returns that
 * same instance on later calls.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import linkup2.CountryViewModel;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class ApartmentContactViewModelProvider extends Lambda implements Function0 {
    /**
     * Store owner whose ViewModelStore scopes the view model's lifetime.
     */
    public final ViewModelStoreOwner $owner;

    public ApartmentContactViewModelProvider(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        $owner = owner;
    }

    @Override
    public Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel($owner, Reflection.getOrCreateKotlinClass(CountryViewModel.class), null, null);
    }
}
