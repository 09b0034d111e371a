/*
 * Supplies the CompositeViewModel to a lazy delegate. Each invoke asks Koin for that view model in
 * the stored owner's ViewModelStore, so the same owner gets back the instance already held there.
 */
package com.solvedor.com.presentation.view.linkup.wizard.fragment;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import androidx.lifecycle.ViewModelStoreOwner;

import linkup2.CompositeViewModel;

public final class RequirementsViewModelLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ViewModelStoreOwner owner;

    @Override
    public Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CompositeViewModel.class), null, null);
    }

    public RequirementsViewModelLoader(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        // Arity zero, matching Function0.
        super(0);
        this.owner = owner;
    }
}
