/*
 * Lazy initializer for FcmIntentService's visibility check: invoke gets Koin from the given
 * ComponentCallbacks and returns the AppVisibleObserver from its root scope, unqualified and
 * without parameters; the constructor's qualifier and parameters arguments are not stored.
 */
package com.solvedor.com.data.sources.web.service;

import android.content.ComponentCallbacks;

import com.solvedor.com.application.AppVisibleObserver;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class VisibleObserverProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public VisibleObserverProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppVisibleObserver.class), null, null);
    }
}
