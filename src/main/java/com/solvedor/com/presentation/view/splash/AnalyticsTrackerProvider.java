package com.solvedor.com.presentation.view.splash;

import analytics.AnalyticsTracker;

import android.content.ComponentCallbacks;

import di.Injector;

import functions.AddressClickHandler;

import internal.ClassRefs;
import internal.LambdaBase;

import scopes.InjectionQualifier;

public final class AnalyticsTrackerProvider
		extends LambdaBase
        implements AddressClickHandler {

	public final ComponentCallbacks callbacks;

	/**
	 * Resolves AnalyticsTracker from the callbacks scope. The constructor ignores its qualifier
	 * and parameters arguments.
	 */
	@Override
	public final Object invoke() {
		return Injector.get( callbacks ).container.getScope().resolve(ClassRefs.kotlinClass(AnalyticsTracker.class),
			null, null);
	}

	public AnalyticsTrackerProvider(ComponentCallbacks callbacks, InjectionQualifier qualifier, AddressClickHandler parameters) {
		super(0);
		this.callbacks = callbacks;
	}

}
