package com.solvedor.com.presentation.view.splash;

import android.content.ComponentCallbacks;

import di.Injector;

import app.dialogs.InternetConnectionGuard;

import functions.AddressClickHandler;

import internal.ClassRefs;
import internal.LambdaBase;

import scopes.InjectionQualifier;

/** @noinspection rawtypes*/
public final class PermissionCheckerProvider
		extends LambdaBase
        implements AddressClickHandler {

	public final ComponentCallbacks callbacks;

	/**
	 * Resolves InternetConnectionGuard from the scope bound to callbacks. Only callbacks is kept;
	 * qualifier and parameters are discarded on construction.
	 */
	@Override
	public final Object invoke() {
		return Injector.get( callbacks ).container.getScope().resolve(ClassRefs.kotlinClass(InternetConnectionGuard.class),
			null, null);
	}

	public PermissionCheckerProvider(ComponentCallbacks callbacks, InjectionQualifier qualifier, AddressClickHandler parameters) {
		super(0);
		this.callbacks = callbacks;
	}

}
