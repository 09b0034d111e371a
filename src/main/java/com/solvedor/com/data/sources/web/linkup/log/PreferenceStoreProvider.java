package com.solvedor.com.data.sources.web.linkup.log;

import di.ContainerComponent;

import fn.Thunk;

import prefs.AppPreferencesSource;

import qualifiers.LookupQualifier;

import runtime.ClassReferences;
import runtime.LambdaBase;

/**
 * Resolves AppPreferencesSource from the root scope of the component's container; the qualifier
 * and parameters given are not kept.
 */
public final class PreferenceStoreProvider extends LambdaBase implements Thunk {
    public final ContainerComponent component;

    public PreferenceStoreProvider(ContainerComponent component, LookupQualifier qualifier, Thunk parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return component.getKoin().registry.rootScope().get(ClassReferences.of(AppPreferencesSource.class), null, null);
    }
}
