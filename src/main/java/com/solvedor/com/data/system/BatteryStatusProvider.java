/*
 * Resolves the AuthTokenStore from the component's Koin root scope on each invoke; the battery
 * service uses it to skip its periodic check when no auth token is stored.
 */
package com.solvedor.com.data.system;

import android.content.ComponentCallbacks;

import app.prefs.AuthTokenStore;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class BatteryStatusProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public BatteryStatusProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 addressClickHandler) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Null qualifier and parameters select the unnamed AuthTokenStore definition.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, null);
    }
}
