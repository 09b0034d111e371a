/*
 * Resolves the CurrentUserRepository from the component's Koin root scope on each invoke; the
 * battery service asks it whether a user is signed in before acting on a changed interval.
 */
package com.solvedor.com.data.system;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import app.home2.CurrentUserRepository;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class ConditionProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ConditionProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 addressClickHandler) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Null qualifier and parameters select the unnamed definition.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null);
    }
}
