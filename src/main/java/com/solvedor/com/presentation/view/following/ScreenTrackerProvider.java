/*
 * Lazy factory that fetches the LocationTracker from Koin's root scope, using the given
 * ComponentCallbacks to reach the Koin instance. The qualifier and parameters passed to the
 * constructor are dropped.
 */
package com.solvedor.com.presentation.view.following;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import location2.LocationTracker;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

public final class ScreenTrackerProvider extends Lambda implements Function0 {

    public final ComponentCallbacks componentCallbacks;

    @Override
    public final Object invoke() {
        // The lookup always passes a null qualifier and null parameters, whatever the constructor
        // received.
        return ComponentCallbackExtKt.getKoin(this.componentCallbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LocationTracker.class), (Qualifier)null, (Function0)null);

    }

    public ScreenTrackerProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = callbacks;
    }

}
