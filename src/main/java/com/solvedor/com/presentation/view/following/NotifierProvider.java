package com.solvedor.com.presentation.view.following;

import android.content.ComponentCallbacks;

import runtime.Lambda;
import runtime.Reflection;

import koin.KoinContext;

import app.battery.LocationMapper;

import qualifier.Qualifier;

import function.AddressClickHandler;

/**
 * Resolves LocationMapper from the root Koin scope on invoke(). The constructor's qualifier and
 * parameters are never used.
 */
public final class NotifierProvider extends Lambda implements AddressClickHandler {

    public final ComponentCallbacks componentCallbacks;

    @Override
    public final Object invoke() {
        return KoinContext.getKoin(this.componentCallbacks).scopeRegistry.getRootScope().get(Reflection.getOrCreateKotlinClass(LocationMapper.class), (Qualifier)null, (AddressClickHandler)null);
    }

    public NotifierProvider(ComponentCallbacks callbacks, Qualifier qualifier, AddressClickHandler parameters) {
        super(0);
        this.componentCallbacks = callbacks;
    }

}
