package com.solvedor.com.presentation.view.splash;

import android.content.ComponentCallbacks;

import di.Injector;

import functions.AddressClickHandler;

import internal.ClassRefs;
import internal.LambdaBase;

import scopes.InjectionQualifier;

import app.installer.LocationPermissionHelper;

public final class UserPreferencesProvider
		extends LambdaBase
        implements AddressClickHandler {

	public final ComponentCallbacks callbacks;

	/**
	 * Yields LocationPermissionHelper from the scope of callbacks. The constructor's qualifier and
	 * parameters arguments are dropped.
	 */
	@Override
	public final Object invoke() {
		return Injector.get( callbacks ).container.getScope().resolve(ClassRefs.kotlinClass(LocationPermissionHelper.class),
			null, null);
	}

	public UserPreferencesProvider(ComponentCallbacks callbacks, InjectionQualifier qualifier, AddressClickHandler parameters) {
		super(0);
		this.callbacks = callbacks;
	}

}
