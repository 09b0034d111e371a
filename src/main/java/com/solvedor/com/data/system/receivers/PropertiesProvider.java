/*
 * Resolves the SettingsStore from the root scope of the Koin instance reported by a KoinComponent,
 * as a Function0 for a lazy; it works for any KoinComponent, not only for Android
 * ComponentCallbacks.
 */
package com.solvedor.com.data.system.receivers;

import org.koin.core.KoinComponent;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.core.SettingsStore;

public final class PropertiesProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    public PropertiesProvider(KoinComponent containerComponent, Qualifier qualifier, Function0 addressClickHandler) {
        super(0);
        this.component = containerComponent;
    }

    @Override
    public final Object invoke() {
        // Calls the component's getKoin on each invoke, so the component must be able to reach a
        // started Koin.
        return component.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
    }
}
