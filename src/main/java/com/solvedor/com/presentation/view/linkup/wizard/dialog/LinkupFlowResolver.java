package com.solvedor.com.presentation.view.linkup.wizard.dialog;

import android.content.ComponentCallbacks;

import app.device.LinkupFlow;

import di.KoinContext;

import functions.AddressClickHandler;

import qualifier.Qualifier;

import runtime.Lambda;
import runtime.Reflection;

/**
 * Provides the LinkupFlow from the container's root scope when linkupFlow is first read. The
 * qualifier and parameters arguments are ignored.
 */
public final class LinkupFlowResolver extends Lambda implements AddressClickHandler {

    public final ComponentCallbacks callbacks;

    public LinkupFlowResolver(ComponentCallbacks callbacks, Qualifier qualifier, AddressClickHandler parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return KoinContext.of(callbacks).container.rootScope().get(Reflection.a(LinkupFlow.class), null, null);
    }
}
