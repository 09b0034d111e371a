/*
 * Resolves LocationPermissionHelper from the Koin root scope of the given component, with no
 * qualifier or parameters. SplashActivity keeps it in userValidator, and UserDataProcessor uses it
 * to check a user's address and request location permission.
 */
package com.solvedor.com.presentation.view.splash;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import app.installer.LocationPermissionHelper;

public final class UserPreferencesProvider
		extends Lambda
        implements Function0 {

	/**
	 * Set once and read on every invoke.
	 */
	public final ComponentCallbacks callbacks;

	@Override
	public final Object invoke() {
		return ComponentCallbackExtKt.getKoin( callbacks ).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LocationPermissionHelper.class),
			null, null);
	}

	public UserPreferencesProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.callbacks = callbacks;
	}

}
