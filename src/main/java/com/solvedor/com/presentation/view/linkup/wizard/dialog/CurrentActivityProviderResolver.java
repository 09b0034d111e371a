package com.solvedor.com.presentation.view.linkup.wizard.dialog;

import activity.CurrentActivityProvider;

import android.content.ComponentCallbacks;

import di.KoinContext;

import functions.AddressClickHandler;

import qualifier.Qualifier;

import runtime.Lambda;
import runtime.Reflection;

/**
 * Provides the CurrentActivityProvider from the container's root scope when
 * currentActivityProvider is first read. The qualifier and parameters arguments are ignored.
 */
public final class CurrentActivityProviderResolver extends Lambda implements AddressClickHandler {

    public final ComponentCallbacks callbacks;

    public CurrentActivityProviderResolver(ComponentCallbacks callbacks, Qualifier qualifier, AddressClickHandler parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return KoinContext.of(callbacks).container.rootScope().get(Reflection.a(CurrentActivityProvider.class), null, null);
    }
}
