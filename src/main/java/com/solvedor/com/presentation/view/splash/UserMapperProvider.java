package com.solvedor.com.presentation.view.splash;

import android.content.ComponentCallbacks;

import di.Injector;

import app.home2.HelpMeAlarmRepository;

import functions.AddressClickHandler;

import internal.ClassRefs;
import internal.LambdaBase;

import scopes.InjectionQualifier;

/**
 * @noinspection rawtypes
 */
public final class UserMapperProvider
		extends LambdaBase
        implements AddressClickHandler {

	public final ComponentCallbacks callbacks;

	/**
	 * Resolves HelpMeAlarmRepository from the scope bound to callbacks. The qualifier and
	 * parameters passed to the constructor go unused.
	 */
	@Override
	public final Object invoke() {
		return Injector.get( callbacks ).container.getScope().resolve(ClassRefs.kotlinClass(HelpMeAlarmRepository.class),
			null, null);
	}

	public UserMapperProvider(ComponentCallbacks callbacks, InjectionQualifier qualifier, AddressClickHandler parameters) {
		super(0);
		this.callbacks = callbacks;
	}

}
