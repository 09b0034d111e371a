/*
 * Supplies the UserRepository from the root scope of the Koin container reached through the given
 * component, as a zero-argument function. WebMduDashboardActivity wraps it in a Lazy, so the
 * lookup runs only when agreementService is first read.
 */
package com.solvedor.com.presentation.view.settings;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import app.followme3.UserRepository;

import org.koin.core.qualifier.Qualifier;

public final class AgreementServiceProvider extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    @Override
    public final Object invoke() {
        // The lookup passes null for qualifier and parameters, so the unqualified UserRepository
        // definition is returned.
        return ComponentCallbackExtKt.getKoin(this.componentCallbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
    }

    public AgreementServiceProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }
}
