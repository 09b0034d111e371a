package com.solvedor.com.data.sources.web.service;

import android.content.ComponentCallbacks;

import dihelpers.ComponentContainers;

import fn.Thunk;

import app.push.NotificationServices;

import qualifiers.LookupQualifier;

import runtime.ClassReferences;
import runtime.LambdaBase;

/**
 * Resolves NotificationServices from the root scope of the container tied to the given callbacks;
 * the qualifier and parameters are not kept.
 */
public final class NotificationContextProvider extends LambdaBase implements Thunk {
    public final ComponentCallbacks callbacks;

    public NotificationContextProvider(ComponentCallbacks callbacks, LookupQualifier qualifier, Thunk parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentContainers.containerOf(callbacks).registry.rootScope().get(ClassReferences.of(NotificationServices.class), null, null);
    }
}
