/*
 * Resolves the DeviceModelMapper instance from the Koin root scope of the given component each
 * time it is invoked; ResidenceDetailsFragment wraps it in a Lazy, so the lookup runs at first
 * use, not at construction.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment;

import android.content.ComponentCallbacks;

import app.battery.DeviceModelMapper;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceLookup extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        // No qualifier and no parameters are passed, so Koin returns its unqualified root-scope
        // definition.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get_scopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(DeviceModelMapper.class), null, null);
    }

    /**
     * Only the component is kept; the qualifier and function arguments are not stored.
     */
    public ServiceLookup(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 addressClickHandler) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
