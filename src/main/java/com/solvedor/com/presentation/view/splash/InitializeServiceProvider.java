package com.solvedor.com.presentation.view.splash;

import android.content.ComponentCallbacks;

import di.Injector;

import functions.AddressClickHandler;

import internal.ClassRefs;
import internal.LambdaBase;

import app.followme3.SettingsRepository;

import scopes.InjectionQualifier;

/**
 * @noinspection rawtypes
 */
public final class InitializeServiceProvider
		extends LambdaBase
        implements AddressClickHandler {

	public final ComponentCallbacks callbacks;

	/**
	 * Resolves SettingsRepository from the scope bound to callbacks. The qualifier and parameters
	 * passed to the constructor go unused.
	 */
	@Override
	public final Object invoke() {
		return Injector.get( callbacks ).container.getScope().resolve(ClassRefs.kotlinClass(SettingsRepository.class),
			null, null);
	}

	public InitializeServiceProvider(ComponentCallbacks callbacks, InjectionQualifier qualifier, AddressClickHandler parameters) {
		super(0);
		this.callbacks = callbacks;
	}

}
