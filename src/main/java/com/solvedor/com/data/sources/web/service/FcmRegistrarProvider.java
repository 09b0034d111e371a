/*
 * Lazy initializer for FcmIntentService's user repository: invoke gets Koin from the given
 * ComponentCallbacks and returns the UserRepository from its root scope, unqualified and without
 * parameters; the qualifier and parameters arguments are not stored.
 */
package com.solvedor.com.data.sources.web.service;

import app.followme3.UserRepository;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class FcmRegistrarProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public FcmRegistrarProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
    }
}
