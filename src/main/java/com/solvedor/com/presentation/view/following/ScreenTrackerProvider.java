package com.solvedor.com.presentation.view.following;

import android.content.ComponentCallbacks;

import runtime.Lambda;
import runtime.Reflection;

import koin.KoinContext;

import location2.LocationTracker;

import qualifier.Qualifier;

import function.AddressClickHandler;

/**
 * Resolves LocationTracker lazily from the root Koin scope. The qualifier and parameters passed to
 * the constructor are ignored.
 */
public final class ScreenTrackerProvider extends Lambda implements AddressClickHandler {

    public final ComponentCallbacks componentCallbacks;

    @Override
    public final Object invoke() {
        return KoinContext.getKoin(this.componentCallbacks).scopeRegistry.getRootScope().get(Reflection.getOrCreateKotlinClass(LocationTracker.class), (Qualifier)null, (AddressClickHandler)null);

    }

    public ScreenTrackerProvider(ComponentCallbacks callbacks, Qualifier qualifier, AddressClickHandler parameters) {
        super(0);
        this.componentCallbacks = callbacks;
    }

}
