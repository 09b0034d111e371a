package com.solvedor.com.presentation.view.support_tickets;

import app.provision.c_2;

import ak.Function0;

import androidx.lifecycle.f0_2;

import app.tickets.TicketListViewModel;

import bk.Lambda;
import bk.Reflection;

import xl.Qualifier;

/**
 * Resolves TicketListViewModel for the owner. The qualifier and parameters given to the
 * constructor are dropped, so the lookup is always unqualified and parameterless.
 */
public final class ChainViewModelProvider extends Lambda implements Function0 {

    public final f0_2 $this_viewModel;

    public ChainViewModelProvider(f0_2 $receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = $receiver;
    }

    @Override
    public Object invoke() /*TicketListViewModel*/ {
        f0_2 $owner$iv = $this_viewModel;
        Qualifier qualifier$iv = null;
        Function0 parameters$iv = null;
        return c_2.E($owner$iv, Reflection.a(TicketListViewModel.class), qualifier$iv, parameters$iv);
    }
}
