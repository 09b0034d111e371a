/*
 * Resolves AnalyticsTracker from Koin's root scope for the given component whenever invoke runs,
 * passing no qualifier and no parameters. SplashActivity holds it behind its lazy analyticsTracker
 * field.
 */
package com.solvedor.com.presentation.view.splash;

import analytics.AnalyticsTracker;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

public final class AnalyticsTrackerProvider
		extends Lambda
        implements Function0 {

	/**
	 * The component whose Koin instance invoke reads. In SplashActivity this is the activity that
	 * creates the provider.
	 */
	public final ComponentCallbacks callbacks;

	@Override
	public final Object invoke() {
		return ComponentCallbackExtKt.getKoin( callbacks ).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class),
			null, null);
	}

	public AnalyticsTrackerProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.callbacks = callbacks;
	}

}
