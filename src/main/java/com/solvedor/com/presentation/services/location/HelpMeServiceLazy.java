/*
 * Supplies the HelpMeNotificationBuilder for a Kotlin lazy. When invoked, it gets the Koin
 * instance through the stored ComponentCallbacks and resolves that type from the root scope with
 * no qualifier and no parameters.
 */
package com.solvedor.com.presentation.services.location;

import kotlin.jvm.functions.Function0;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.helpme.HelpMeNotificationBuilder;

public final class HelpMeServiceLazy extends Lambda implements Function0 {

    public final ComponentCallbacks componentCallbacks;

    /**
     * The qualifier and parameters arguments are ignored; invoke only needs the callbacks to reach
     * Koin.
     */
    public HelpMeServiceLazy(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.componentCallbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HelpMeNotificationBuilder.class), null, null);
    }
}
