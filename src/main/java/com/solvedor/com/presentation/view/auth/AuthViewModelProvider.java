/*
 * Supplies the AuthViewModel to a lazy property. invoke asks Koin for the view model tied to the
 * owner's ViewModelStore, so repeated calls for the same owner return the instance kept in that
 * store. The qualifier and function constructor arguments are discarded.
 */
package com.solvedor.com.presentation.view.auth;

import androidx.lifecycle.ViewModelStoreOwner;

import auth.AuthViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AuthViewModelProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    @Override
    public Object invoke() {
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(AuthViewModel.class), null, null);
    }

    public AuthViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 addressClickHandler) {
        super(0);
        this.owner = owner;
    }
}
