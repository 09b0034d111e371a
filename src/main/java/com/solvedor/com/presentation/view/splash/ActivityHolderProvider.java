/*
 * Resolves CurrentActivityProvider from the root scope of the Koin instance tied to the given
 * component, with no qualifier or parameters. SplashActivity wraps this in a Lazy and stores
 * itself in the result during onCreate.
 */
package com.solvedor.com.presentation.view.splash;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import app.activity.CurrentActivityProvider;

public final class ActivityHolderProvider
		extends Lambda
        implements Function0 {

	public final ComponentCallbacks callbacks;

	@Override
	public final Object invoke() {
		return ComponentCallbackExtKt.getKoin( callbacks ).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CurrentActivityProvider.class),
			null, null);
	}

	/**
	 * super(0) sets the lambda's arity to zero, as Function0 requires.
	 */
	public ActivityHolderProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.callbacks = callbacks;
	}
}
