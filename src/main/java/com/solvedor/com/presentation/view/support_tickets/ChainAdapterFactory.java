/*
 * Builds a new, empty ticket list adapter on each call; the shared INSTANCE is handed to a lazy,
 * which calls it once per lazy holder.
 */
package com.solvedor.com.presentation.view.support_tickets;

import kotlin.jvm.functions.Function0;

import app.ticket.ui.TicketListAdapter;

import kotlin.jvm.internal.Lambda;

public final class ChainAdapterFactory extends Lambda implements Function0 {

    public static final ChainAdapterFactory INSTANCE = new ChainAdapterFactory();

    public ChainAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new TicketListAdapter();
    }
}
