/*
 * Resolves SettingsRepository from the component's Koin root scope, without qualifier or
 * parameters. SplashActivity reads it through initService to issue the initialize and countries
 * requests at startup.
 */
package com.solvedor.com.presentation.view.splash;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.followme3.SettingsRepository;

import org.koin.core.qualifier.Qualifier;

/**
 * @noinspection rawtypes
 */
public final class InitializeServiceProvider
		extends Lambda
        implements Function0 {

	/**
	 * The component used to reach the Koin instance each time invoke runs. It is set once, in the
	 * constructor.
	 */
	public final ComponentCallbacks callbacks;

	@Override
	public final Object invoke() {
		return ComponentCallbackExtKt.getKoin( callbacks ).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsRepository.class),
			null, null);
	}

	public InitializeServiceProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.callbacks = callbacks;
	}

}
