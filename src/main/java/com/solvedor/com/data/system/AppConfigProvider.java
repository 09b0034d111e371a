package com.solvedor.com.data.system;

import android.content.ComponentCallbacks;

import functions.AddressClickHandler;

import app.home2.AppConfigCache;

import injection.CallbacksContainers;

import qualifiers.InstanceQualifier;

import runtime.ClassReferences;
import runtime.LambdaBase;

/**
 * Resolves AppConfigCache from the root scope of the container that belongs to the given
 * callbacks. The qualifier and handler arguments are ignored.
 */
public final class AppConfigProvider extends LambdaBase implements AddressClickHandler {
    public final ComponentCallbacks callbacks;

    public AppConfigProvider(ComponentCallbacks componentCallbacks, InstanceQualifier qualifier, AddressClickHandler addressClickHandler) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Every call does a fresh container lookup; the owning LazyValue decides how often this
        // runs.
        return CallbacksContainers.containerOf(componentCallbacks).registry.getRootScope().get(ClassReferences.of(AppConfigCache.class), null, null);
    }
}
