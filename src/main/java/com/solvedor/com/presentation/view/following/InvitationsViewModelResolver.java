/*
 * Supplies ContactsViewModel to a Kotlin lazy through Koin's getViewModel on the stored
 * ViewModelStoreOwner; the result is kept in that owner's ViewModelStore, so the same owner
 * receives one shared instance until its store is cleared.
 */
package com.solvedor.com.presentation.view.following;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.home4.ContactsViewModel;

public final class InvitationsViewModelResolver extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ViewModelStoreOwner $this_viewModel;

    @Override
    public Object invoke() {
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel($this_viewModel, Reflection.getOrCreateKotlinClass(ContactsViewModel.class), null, null);
    }

    public InvitationsViewModelResolver(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        $this_viewModel = owner;
    }
}
