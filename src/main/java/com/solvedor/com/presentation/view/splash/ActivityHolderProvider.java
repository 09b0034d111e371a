package com.solvedor.com.presentation.view.splash;

import android.content.ComponentCallbacks;

import di.Injector;

import functions.AddressClickHandler;

import internal.ClassRefs;
import internal.LambdaBase;

import scopes.InjectionQualifier;

import tracking.CurrentActivityProvider;

public final class ActivityHolderProvider
		extends LambdaBase
        implements AddressClickHandler {

	public final ComponentCallbacks callbacks;

	/**
	 * Resolves CurrentActivityProvider from the callbacks scope. The constructor keeps only
	 * callbacks and drops the other two arguments.
	 */
	@Override
	public final Object invoke() {
		return Injector.get( callbacks ).container.getScope().resolve(ClassRefs.kotlinClass(CurrentActivityProvider.class),
			null, null);
	}

	public ActivityHolderProvider(ComponentCallbacks callbacks, InjectionQualifier qualifier, AddressClickHandler parameters) {
		super(0);
		this.callbacks = callbacks;
	}
}
