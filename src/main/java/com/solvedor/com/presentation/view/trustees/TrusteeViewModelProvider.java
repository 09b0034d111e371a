/*
 * Fetches TrusteeRepository from Koin's root scope, using the application's Koin instance reached
 * through a ComponentCallbacks owner, as a deferred no-argument function.
 */
package com.solvedor.com.presentation.view.trustees;

import kotlin.jvm.functions.Function0;

import android.content.ComponentCallbacks;

import app.followme3.TrusteeRepository;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class TrusteeViewModelProvider extends Lambda implements Function0 {

    public final ComponentCallbacks $this_viewModel;

    /**
     * The qualifier and parameters arguments are not stored, so every lookup uses neither.
     */
    public TrusteeViewModelProvider(ComponentCallbacks $receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        $this_viewModel = $receiver;
    }

    @Override
    public final Object invoke() {
        Qualifier qualifier$iv = null;
        // The root scope is used, not a scope tied to the owner, so the repository is not bound to
        // the activity's lifecycle.
        Object obj$iv$iv$iv = org.koin.android.ext.android.ComponentCallbackExtKt.getKoin($this_viewModel).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TrusteeRepository.class), qualifier$iv, null);
        return obj$iv$iv$iv;
    }
}
