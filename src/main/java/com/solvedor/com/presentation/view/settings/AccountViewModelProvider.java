/*
 * Deferred factory for the account screen's SecurityViewModel. Invoking it asks Koin for that view
 * model in the owner's ViewModelStore, so repeated calls for one owner share the stored instance.
 * MyAccountActivity wraps it in a Lazy.
 */
package com.solvedor.com.presentation.view.settings;

import account.SecurityViewModel;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class AccountViewModelProvider extends Lambda implements Function0 {

    /**
     * Owner whose ViewModelStore holds the view model; the activity passes itself.
     */
    public final ViewModelStoreOwner owner;

    @Override
    public Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(SecurityViewModel.class), null, null);
    }

    public AccountViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

}
