/*
 * Resolves the TicketListViewModel for one ViewModelStoreOwner through Koin, wrapped as a
 * no-argument function so a lazy delegate can defer the lookup until first use.
 */
package com.solvedor.com.presentation.view.support_tickets;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import app.tickets.TicketListViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class ChainViewModelProvider extends Lambda implements Function0 {

    public final ViewModelStoreOwner $this_viewModel;

    /**
     * The qualifier and parameters arguments are accepted but not stored; only the owner is kept.
     */
    public ChainViewModelProvider(ViewModelStoreOwner $receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = $receiver;
    }

    @Override
    public Object invoke() /*TicketListViewModel*/ {
        ViewModelStoreOwner $owner$iv = $this_viewModel;
        Qualifier qualifier$iv = null;
        Function0 parameters$iv = null;
        // The lookup always passes a null qualifier and null parameters, and Koin ties the
        // instance to the owner's ViewModelStore.
        return ViewModelStoreOwnerExtKt.getViewModel($owner$iv, Reflection.getOrCreateKotlinClass(TicketListViewModel.class), qualifier$iv, parameters$iv);
    }
}
