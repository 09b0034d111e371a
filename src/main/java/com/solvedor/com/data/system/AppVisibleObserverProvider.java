/*
 * Resolves the AppVisibleObserver from the root scope of the Koin instance tied to the given
 * component, packaged as a Function0 that a lazy can call once.
 */
package com.solvedor.com.data.system;

import android.content.ComponentCallbacks;

import com.solvedor.com.application.AppVisibleObserver;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class AppVisibleObserverProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public AppVisibleObserverProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 addressClickHandler) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments, matching Function0.
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The observer comes from the root scope, so every caller shares the instance Koin holds
        // there.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppVisibleObserver.class), null, null);
    }
}
