/*
 * Function given to the lazy in AgreementFragment: on invoke it asks Koin for the
 * ZoneAssignViewModel in the owner's ViewModelStore, which creates it on first use and returns the
 * same instance afterwards.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.installer.ui.ZoneAssignViewModel;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class AgreementViewModelLazy extends Lambda implements Function0 {
    /**
     * Store owner whose ViewModelStore holds the view model.
     */
    public final ViewModelStoreOwner $owner;

    public AgreementViewModelLazy(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        $owner = owner;
    }

    @Override
    public Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel($owner, Reflection.getOrCreateKotlinClass(ZoneAssignViewModel.class), null, null);
    }
}
