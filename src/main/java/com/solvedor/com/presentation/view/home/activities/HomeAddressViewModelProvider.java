/*
 * Supplies the HomeWebSource whose api HomeAddressActivity uses to fetch a home. invoke resolves
 * it by class from the Koin root scope reached through the component, the same lookup
 * ContactsViewModelProvider makes.
 */
package com.solvedor.com.presentation.view.home.activities;

import android.content.ComponentCallbacks;

import di.KoinContext;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import app.home.HomeWebSource;

public final class HomeAddressViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    /**
     * The qualifier and parameters are not stored, so the lookup is unqualified and parameterless.
     */
    public HomeAddressViewModelProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = callbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.$this_inject).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HomeWebSource.class), null, null);
    }
}
