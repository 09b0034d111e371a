/*
 * Supplies FollowMeViewModel to a Kotlin lazy: invoke asks Koin's getViewModel for that class on
 * the stored ViewModelStoreOwner, so the instance lives in that owner's ViewModelStore and the
 * same owner gets the same one until the store is cleared.
 */
package com.solvedor.com.presentation.view.following;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import followme.ui.FollowMeViewModel;

public final class FollowMeViewModelResolver extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ViewModelStoreOwner $this_viewModel;

    @Override
    public Object invoke() {
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel($this_viewModel, Reflection.getOrCreateKotlinClass(FollowMeViewModel.class), null, null);
    }

    public FollowMeViewModelResolver(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        $this_viewModel = owner;
    }
}
