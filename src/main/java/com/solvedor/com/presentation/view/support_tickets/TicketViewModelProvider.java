package com.solvedor.com.presentation.view.support_tickets;

import app.provision.c_2;

import ak.Function0;

import androidx.lifecycle.f0_2;

import app.tickets.LinkUpViewModel;

import bk.Lambda;
import bk.Reflection;

import xl.Qualifier;

/**
 * Resolves LinkUpViewModel for the owner, forwarding the parameters function unchanged.
 */
public final class TicketViewModelProvider extends Lambda implements Function0 {
    public final f0_2 $this_viewModel;
    public final Function0 $parameters;

    public TicketViewModelProvider(f0_2 $receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = $receiver;
        this.$parameters = parameters;
    }

    @Override
    public Object invoke() {
        f0_2 $owner$iv = $this_viewModel;
        // The constructor's qualifier is dropped, so the lookup is always unqualified.
        Qualifier qualifier$iv = null;

        return c_2.E($owner$iv, Reflection.a(LinkUpViewModel.class), qualifier$iv, $parameters);
    }
}
