package com.solvedor.com.presentation.view.helpme;

import android.content.ComponentCallbacks;

import functions.AddressClickHandler;

import app.home2.CurrentUserRepository;

import runtime.Lambda;
import runtime.Reflection;

import di.KoinLookup;

import qualifier.Qualifier;

/**
 * Looks up CurrentUserRepository in the Koin root scope each time it is invoked. The qualifier and
 * parameters given to the constructor are ignored.
 */
public final class UserSessionProvider extends Lambda implements AddressClickHandler {

    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = callbacks;
        return KoinLookup.getKoinApp(componentCallbacks)
                .koin.getRootScope()
                .resolve(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null);
    }

    public UserSessionProvider(ComponentCallbacks callbacks, Qualifier qualifier, AddressClickHandler parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
