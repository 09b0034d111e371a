/*
 * Resolves the LinkUpViewModel for one ViewModelStoreOwner through Koin as a deferred, no-argument
 * function, passing along a parameters function that Koin calls while it builds the instance.
 */
package com.solvedor.com.presentation.view.support_tickets;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import app.tickets.LinkUpViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class TicketViewModelProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner $this_viewModel;
    public final Function0 $parameters;

    /**
     * The qualifier is not stored; only the owner and the parameters function are kept.
     */
    public TicketViewModelProvider(ViewModelStoreOwner $receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = $receiver;
        this.$parameters = parameters;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner $owner$iv = $this_viewModel;
        Qualifier qualifier$iv = null;

        // The lookup uses a null qualifier; Koin calls $parameters only when it has to construct
        // the view model.
        return ViewModelStoreOwnerExtKt.getViewModel($owner$iv, Reflection.getOrCreateKotlinClass(LinkUpViewModel.class), qualifier$iv, $parameters);
    }
}
