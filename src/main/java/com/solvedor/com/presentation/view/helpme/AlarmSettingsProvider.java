/*
 * Looks up the SmsHelper from Koin's root scope when invoked, serving as a lazy initializer.
 */
package com.solvedor.com.presentation.view.helpme;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import app.auth.SmsHelper;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

public final class AlarmSettingsProvider extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = callbacks;
        return ComponentCallbackExtKt.getKoin(componentCallbacks)
                .get_scopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(SmsHelper.class), null, null);
    }

    /**
     * The qualifier and parameters are neither stored nor passed on.
     */
    public AlarmSettingsProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
