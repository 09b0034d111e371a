package com.solvedor.com.data.sources.web.service;

import app.followme3.UserRepository;

import android.content.ComponentCallbacks;

import dihelpers.ComponentContainers;

import fn.Thunk;

import qualifiers.LookupQualifier;

import runtime.ClassReferences;
import runtime.LambdaBase;

/**
 * Resolves UserRepository from the root scope of the container tied to the given callbacks; the
 * qualifier and parameters are not kept.
 */
public final class FcmRegistrarProvider extends LambdaBase implements Thunk {
    public final ComponentCallbacks callbacks;

    public FcmRegistrarProvider(ComponentCallbacks callbacks, LookupQualifier qualifier, Thunk parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentContainers.containerOf(callbacks).registry.rootScope().get(ClassReferences.of(UserRepository.class), null, null);
    }
}
