package com.solvedor.com.data.sources.web.service;

import android.content.ComponentCallbacks;

import com.solvedor.com.application.AppVisibleObserver;

import dihelpers.ComponentContainers;

import fn.Thunk;

import qualifiers.LookupQualifier;

import runtime.ClassReferences;
import runtime.LambdaBase;

/**
 * Resolves AppVisibleObserver from the root scope of the container tied to the given callbacks;
 * the qualifier and parameters are not kept.
 */
public final class VisibleObserverProvider extends LambdaBase implements Thunk {
    public final ComponentCallbacks callbacks;

    public VisibleObserverProvider(ComponentCallbacks callbacks, LookupQualifier qualifier, Thunk parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentContainers.containerOf(callbacks).registry.rootScope().get(ClassReferences.of(AppVisibleObserver.class), null, null);
    }
}
