package com.solvedor.com.presentation.view.splash;

import android.content.ComponentCallbacks;

import di.Injector;

import functions.AddressClickHandler;

import internal.ClassRefs;
import internal.LambdaBase;

import scopes.InjectionQualifier;

import app.core.SettingsStore;

public final class PreferencesProvider
		extends LambdaBase
        implements AddressClickHandler {

	public final ComponentCallbacks callbacks;

	/**
	 * Yields SettingsStore from the callbacks scope. The constructor discards its qualifier and
	 * parameters arguments.
	 */
	@Override
	public final Object invoke() {
		return Injector.get( callbacks ).container.getScope().resolve(ClassRefs.kotlinClass(SettingsStore.class),
			null, null);
	}

	public PreferencesProvider(ComponentCallbacks callbacks, InjectionQualifier qualifier, AddressClickHandler parameters) {
		super(0);
		this.callbacks = callbacks;
	}

}
