/*
 * Looks up the AppPreferencesSource from Koin's root scope when invoked; AlarmActivity reads the
 * last saved position from it.
 */
package com.solvedor.com.presentation.view.helpme;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.prefs.AppPreferencesSource;

import org.koin.core.qualifier.Qualifier;

public final class LastLocationProvider extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = callbacks;
        return ComponentCallbackExtKt.getKoin(componentCallbacks)
                .get_scopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AppPreferencesSource.class), null, null);
    }

    /**
     * The qualifier and parameters are neither stored nor passed on.
     */
    public LastLocationProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
