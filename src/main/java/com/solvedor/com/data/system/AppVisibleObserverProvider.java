package com.solvedor.com.data.system;

import android.content.ComponentCallbacks;

import com.solvedor.com.application.AppVisibleObserver;

import functions.AddressClickHandler;

import injection.CallbacksContainers;

import qualifiers.InstanceQualifier;

import runtime.ClassReferences;
import runtime.LambdaBase;

/**
 * Resolves AppVisibleObserver from the root scope of the container that belongs to the given
 * callbacks. The qualifier and handler arguments are never stored.
 */
public final class AppVisibleObserverProvider extends LambdaBase implements AddressClickHandler {
    public final ComponentCallbacks callbacks;

    public AppVisibleObserverProvider(ComponentCallbacks componentCallbacks, InstanceQualifier qualifier, AddressClickHandler addressClickHandler) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Every call does a fresh lookup; the service only calls it through its LazyValue.
        return CallbacksContainers.containerOf(componentCallbacks).registry.getRootScope().get(ClassReferences.of(AppVisibleObserver.class), null, null);
    }
}
