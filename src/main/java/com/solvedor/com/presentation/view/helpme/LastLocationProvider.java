package com.solvedor.com.presentation.view.helpme;

import android.content.ComponentCallbacks;

import functions.AddressClickHandler;

import runtime.Lambda;
import runtime.Reflection;

import di.KoinLookup;

import prefs.AppPreferencesSource;

import qualifier.Qualifier;

/**
 * Looks up AppPreferencesSource in the Koin root scope each time it is invoked. The qualifier and
 * parameters given to the constructor are ignored.
 */
public final class LastLocationProvider extends Lambda implements AddressClickHandler {

    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = callbacks;
        return KoinLookup.getKoinApp(componentCallbacks)
                .koin.getRootScope()
                .resolve(Reflection.getOrCreateKotlinClass(AppPreferencesSource.class), null, null);
    }

    public LastLocationProvider(ComponentCallbacks callbacks, Qualifier qualifier, AddressClickHandler parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
