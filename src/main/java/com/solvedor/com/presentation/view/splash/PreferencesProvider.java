/*
 * Resolves SettingsStore from Koin's root scope for the given component, with no qualifier or
 * parameters. SplashActivity reaches it through its preferences field to reset the reboot flag and
 * to set justLaunched.
 */
package com.solvedor.com.presentation.view.splash;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import app.core.SettingsStore;

public final class PreferencesProvider
		extends Lambda
        implements Function0 {

	public final ComponentCallbacks callbacks;

	@Override
	public final Object invoke() {
		return ComponentCallbackExtKt.getKoin( callbacks ).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsStore.class),
			null, null);
	}

	public PreferencesProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.callbacks = callbacks;
	}

}
