package com.solvedor.com.presentation.view.linkup.installerflow.fragment;

import android.content.ComponentCallbacks;

import di.Qualifier;

import functions.AddressClickHandler;

import app.home2.AppConfigCache;

import injection.KoinContext;

import runtime.Lambda;
import runtime.Reflection;

/**
 * Resolves AppConfigCache from the root scope of the component's Koin instance. The qualifier and
 * handler constructor arguments are never stored, so the lookup is unqualified.
 */
public final class DeviceServiceLookup extends Lambda implements AddressClickHandler {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return KoinContext.koinOf(this.callbacks).scopeRegistry.getRootScope()
                .get(Reflection.kotlinClass(AppConfigCache.class), null, null);
    }

    public DeviceServiceLookup(ComponentCallbacks componentCallbacks, Qualifier qualifier, AddressClickHandler addressClickHandler) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
