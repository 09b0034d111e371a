package com.solvedor.com.presentation.view.dashboard;

import android.content.ComponentCallbacks;

import app.home2.UserRepositoryImpl;
import di.KoinContext;
import functions.Function0;
import qualifiers.Qualifier;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Resolves UserRepositoryImpl from the Koin root scope for the given owner each time it is
 * invoked. The qualifier and parameters arguments are accepted but ignored.
 */
public final class UserRepositoryImplProvider extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    public UserRepositoryImplProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return KoinContext.getKoin(this.owner).registry.getRootScope().get(Reflection.getOrCreateKotlinClass(UserRepositoryImpl.class), null, null);
    }
}
