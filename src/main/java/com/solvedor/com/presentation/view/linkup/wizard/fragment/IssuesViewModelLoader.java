/*
 * Supplies the LocationSettingsViewModel to a lazy delegate. Each invoke asks Koin for that view
 * model from the stored owner's ViewModelStore, so repeated calls from the same owner get back the
 * instance already held there.
 */
package com.solvedor.com.presentation.view.linkup.wizard.fragment;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import androidx.lifecycle.ViewModelStoreOwner;

import linkup2.LocationSettingsViewModel;

public final class IssuesViewModelLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ViewModelStoreOwner owner;

    @Override
    public Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(
                this.owner,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationSettingsViewModel.class),
                null,
                null);
    }

    public IssuesViewModelLoader(
            final ViewModelStoreOwner owner,
            final org.koin.core.qualifier.Qualifier qualifier,
            final kotlin.jvm.functions.Function0 parameters) {
        // Arity zero matches Function0, since invoke takes no arguments.
        super(0);
        this.owner = owner;
    }
}
