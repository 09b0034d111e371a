/*
 * Resolves AuthTokenStore from the component's Koin root scope, without qualifier or parameters.
 * SplashActivity holds it as locationChecker and calls hasAuthToken to choose between restoring a
 * session and opening the auth screen.
 */
package com.solvedor.com.presentation.view.splash;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.prefs.AuthTokenStore;

import org.koin.core.qualifier.Qualifier;

public final class SessionCheckerProvider
		extends Lambda
        implements Function0 {

	public final ComponentCallbacks callbacks;

	@Override
	public final Object invoke() {
		return ComponentCallbackExtKt.getKoin( callbacks ).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AuthTokenStore.class),
			null, null);
	}

	/**
	 * super(0) sets arity zero.
	 */
	public SessionCheckerProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.callbacks = callbacks;
	}

}
