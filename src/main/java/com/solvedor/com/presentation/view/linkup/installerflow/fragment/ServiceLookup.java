package com.solvedor.com.presentation.view.linkup.installerflow.fragment;

import android.content.ComponentCallbacks;

import app.battery.DeviceModelMapper;

import di.Qualifier;

import functions.AddressClickHandler;

import injection.KoinContext;

import runtime.Lambda;
import runtime.Reflection;

/**
 * Resolves DeviceModelMapper from the root scope of the Koin instance tied to the given component.
 * The qualifier and handler constructor arguments are never stored, so the lookup is unqualified.
 */
public final class ServiceLookup extends Lambda implements AddressClickHandler {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return KoinContext.koinOf(this.callbacks).scopeRegistry.getRootScope()
                .get(Reflection.kotlinClass(DeviceModelMapper.class), null, null);
    }

    public ServiceLookup(ComponentCallbacks componentCallbacks, Qualifier qualifier, AddressClickHandler addressClickHandler) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
