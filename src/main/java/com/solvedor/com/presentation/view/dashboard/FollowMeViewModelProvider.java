/*
 * Backs DashboardActivity's followMeViewModel lazy: invoke asks Koin for the FollowMeViewModel
 * held in the owner's ViewModelStore, creating it there the first time. Later lookups on the same
 * store, including after a configuration change, return that instance.
 */
package com.solvedor.com.presentation.view.dashboard;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.home4.FollowMeViewModel;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class FollowMeViewModelProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public FollowMeViewModelProvider(ViewModelStoreOwner storeOwner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = storeOwner;
    }

    @Override
    public Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(FollowMeViewModel.class), null, null);
    }
}
