/*
 * Resolves HelpMeAlarmRepository from the given component's Koin root scope, with no qualifier or
 * parameters. SplashActivity keeps it in userDataSource and calls cancelAlarm on it for a user
 * that has an alarm id.
 */
package com.solvedor.com.presentation.view.splash;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.home2.HelpMeAlarmRepository;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

/**
 * @noinspection rawtypes
 */
public final class UserMapperProvider
		extends Lambda
        implements Function0 {

	public final ComponentCallbacks callbacks;

	@Override
	public final Object invoke() {
		return ComponentCallbackExtKt.getKoin( callbacks ).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HelpMeAlarmRepository.class),
			null, null);
	}

	/**
	 * super(0) marks the lambda as taking no arguments, like Function0.invoke.
	 */
	public UserMapperProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.callbacks = callbacks;
	}

}
