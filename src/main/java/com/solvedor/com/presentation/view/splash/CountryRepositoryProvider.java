package com.solvedor.com.presentation.view.splash;

import android.content.ComponentCallbacks;

import di.Injector;

import functions.AddressClickHandler;

import internal.ClassRefs;
import internal.LambdaBase;

import repository.FollowMeRepository;

import scopes.InjectionQualifier;

/**
 * @noinspection rawtypes
 */
public final class CountryRepositoryProvider
		extends LambdaBase
        implements AddressClickHandler {

	public final ComponentCallbacks callbacks;

	/**
	 * Resolves FollowMeRepository from the scope bound to callbacks. The qualifier and parameters
	 * passed to the constructor go unused.
	 */
	@Override
	public final Object invoke() {
		return Injector.get( callbacks ).container.getScope().resolve(ClassRefs.kotlinClass(FollowMeRepository.class),
			null, null);
	}

	public CountryRepositoryProvider(ComponentCallbacks callbacks, InjectionQualifier qualifier, AddressClickHandler parameters) {
		super(0);
		this.callbacks = callbacks;
	}

}
