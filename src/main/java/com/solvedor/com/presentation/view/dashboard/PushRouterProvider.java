package com.solvedor.com.presentation.view.dashboard;

import android.content.ComponentCallbacks;

import di.KoinContext;
import functions.Function0;
import app.push.PushRouter;
import qualifiers.Qualifier;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Resolves PushRouter from the Koin root scope for the given owner each time it is invoked. The
 * qualifier and parameters arguments are accepted but ignored.
 */
public final class PushRouterProvider extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    public PushRouterProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return KoinContext.getKoin(this.owner).registry.getRootScope().get(Reflection.getOrCreateKotlinClass(PushRouter.class), null, null);
    }
}
