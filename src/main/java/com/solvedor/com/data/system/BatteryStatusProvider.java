package com.solvedor.com.data.system;

import android.content.ComponentCallbacks;

import app.prefs.AuthTokenStore;

import functions.AddressClickHandler;

import injection.CallbacksContainers;

import qualifiers.InstanceQualifier;

import runtime.ClassReferences;
import runtime.LambdaBase;

/**
 * Resolves AuthTokenStore, which the service uses for its first auth token check. The qualifier
 * and handler arguments are ignored.
 */
public final class BatteryStatusProvider extends LambdaBase implements AddressClickHandler {
    public final ComponentCallbacks callbacks;

    public BatteryStatusProvider(ComponentCallbacks componentCallbacks, InstanceQualifier qualifier, AddressClickHandler addressClickHandler) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Every call does a fresh container lookup; the owning LazyValue decides how often this
        // runs.
        return CallbacksContainers.containerOf(componentCallbacks).registry.getRootScope().get(ClassReferences.of(AuthTokenStore.class), null, null);
    }
}
