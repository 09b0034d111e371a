/*
 * Resolves InternetConnectionGuard from the component's Koin root scope, with no qualifier or
 * parameters. SplashActivity reads it through permissionRequester and passes its startup work to
 * checkConnectionAndRun.
 */
package com.solvedor.com.presentation.view.splash;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.dialogs.InternetConnectionGuard;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

/** @noinspection rawtypes*/
public final class PermissionCheckerProvider
		extends Lambda
        implements Function0 {

	public final ComponentCallbacks callbacks;

	/**
	 * Each call repeats the lookup. SplashActivity's Lazy caches the first result, so later reads
	 * skip this step.
	 */
	@Override
	public final Object invoke() {
		return ComponentCallbackExtKt.getKoin( callbacks ).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(InternetConnectionGuard.class),
			null, null);
	}

	public PermissionCheckerProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.callbacks = callbacks;
	}

}
