/*
 * Supplies a HomeContactSaver on demand: invoke looks it up by class in the Koin root scope
 * reachable from the stored component, with no qualifier or parameters. HomeUserRightsActivity
 * keeps it as its contactMapper.
 */
package com.solvedor.com.presentation.view.home.activities;

import android.content.ComponentCallbacks;

import data.contact.HomeContactSaver;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContactMapperProvider
extends Lambda
implements Function0 {
    /**
     * Component whose Koin instance is queried on each invoke.
     */
    public final ComponentCallbacks $this_inject;

    public ContactMapperProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.$this_inject).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HomeContactSaver.class), null, null);
    }
}
