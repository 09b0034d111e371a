package com.solvedor.com.data.system.receivers;

import container.ContainerComponent;

import functions.AddressClickHandler;

import qualifiers.InstanceQualifier;

import runtime.ClassReferences;
import runtime.LambdaBase;

import app.core.SettingsStore;

/**
 * Resolves SettingsStore from the root scope of the component's container. The qualifier and
 * handler arguments are ignored.
 */
public final class PropertiesProvider extends LambdaBase implements AddressClickHandler {
    public final ContainerComponent component;

    public PropertiesProvider(ContainerComponent containerComponent, InstanceQualifier qualifier, AddressClickHandler addressClickHandler) {
        super(0);
        this.component = containerComponent;
    }

    @Override
    public final Object invoke() {
        // The lookup goes through getKoin() on every call, so the component must be able to supply
        // its container when this runs.
        return component.getKoin().registry.getRootScope().get(ClassReferences.of(SettingsStore.class), null, null);
    }
}
