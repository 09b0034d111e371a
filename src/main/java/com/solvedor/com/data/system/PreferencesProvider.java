package com.solvedor.com.data.system;

import android.content.ComponentCallbacks;

import functions.AddressClickHandler;

import injection.CallbacksContainers;

import qualifiers.InstanceQualifier;

import runtime.ClassReferences;
import runtime.LambdaBase;

import storage.AppPreferencesSource;

/**
 * Resolves AppPreferencesSource from the root scope of the container that belongs to the given
 * callbacks. The qualifier and handler arguments are ignored.
 */
public final class PreferencesProvider extends LambdaBase implements AddressClickHandler {
    public final ComponentCallbacks callbacks;

    public PreferencesProvider(ComponentCallbacks componentCallbacks, InstanceQualifier qualifier, AddressClickHandler addressClickHandler) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Every call does a fresh container lookup; the owning LazyValue decides how often this
        // runs.
        return CallbacksContainers.containerOf(componentCallbacks).registry.getRootScope().get(ClassReferences.of(AppPreferencesSource.class), null, null);
    }
}
