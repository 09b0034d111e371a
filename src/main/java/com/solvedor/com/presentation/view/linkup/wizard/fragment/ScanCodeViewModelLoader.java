/*
 * Supplies the CameraViewModel to a lazy delegate, fetching it through Koin from the stored
 * owner's ViewModelStore. Unlike the other two loaders, it keeps the parameters function and
 * passes it on, so Koin can build the view model with the values that function returns.
 */
package com.solvedor.com.presentation.view.linkup.wizard.fragment;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import androidx.lifecycle.ViewModelStoreOwner;

import linkup2.CameraViewModel;

public final class ScanCodeViewModelLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ViewModelStoreOwner owner;
    public final kotlin.jvm.functions.Function0 parameters;

    @Override
    public Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CameraViewModel.class), null, this.parameters);
    }

    public ScanCodeViewModelLoader(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }
}
