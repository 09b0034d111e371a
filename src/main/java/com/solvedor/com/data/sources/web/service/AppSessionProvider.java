package com.solvedor.com.data.sources.web.service;

import android.content.ComponentCallbacks;

import dihelpers.ComponentContainers;

import app.home2.BadgeCountController;

import fn.Thunk;

import qualifiers.LookupQualifier;

import runtime.ClassReferences;
import runtime.LambdaBase;

/**
 * Resolves BadgeCountController from the root scope of the container tied to the given callbacks;
 * the qualifier and parameters are not kept.
 */
public final class AppSessionProvider extends LambdaBase implements Thunk {
    public final ComponentCallbacks callbacks;

    public AppSessionProvider(ComponentCallbacks callbacks, LookupQualifier qualifier, Thunk parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentContainers.containerOf(callbacks).registry.rootScope().get(ClassReferences.of(BadgeCountController.class), null, null);
    }
}
