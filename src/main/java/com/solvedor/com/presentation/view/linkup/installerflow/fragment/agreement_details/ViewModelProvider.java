/*
 * Obtains the AgreementInstallViewModel through Koin's ViewModelStoreOwner extension, so the view
 * model is kept in the owner's ViewModelStore and reused from it. The factory function supplies
 * the definition parameters; the fragment's supplier reads isFavorite from the navigation
 * arguments, which therefore must be set before the first access.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.qualifier.Qualifier;

import app.installer.ui.AgreementInstallViewModel;

public final class ViewModelProvider extends Lambda implements Function0 {

    public final ViewModelStoreOwner owner;

    /**
     * Produces the Koin parameters only when the view model has to be created.
     */
    public final Function0 factory;


    @Override
    public Object invoke() {

        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(AgreementInstallViewModel.class), null, this.factory);

    }

    public ViewModelProvider(ViewModelStoreOwner f0_2Var, Qualifier qualifier, Function0 function0) {
        super(0);
        this.owner = f0_2Var;
        this.factory = function0;

    }

}
