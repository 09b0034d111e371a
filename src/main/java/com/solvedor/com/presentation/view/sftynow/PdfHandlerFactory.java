package com.solvedor.com.presentation.view.sftynow;

import android.content.ComponentCallbacks;

import di.Injector;

import functions.AddressClickHandler;

import internal.ClassRefs;
import internal.LambdaBase;

import app.navigation.PdfOpener;

import scopes.InjectionQualifier;

/** @noinspection rawtypes*/
public final class PdfHandlerFactory
		extends LambdaBase
        implements AddressClickHandler {

	public final ComponentCallbacks callbacks;

	/**
	 * Resolves PdfOpener from the scope bound to callbacks. The qualifier and parameters passed to
	 * the constructor are never stored.
	 */
	@Override
	public final Object invoke() {
		return Injector.get( callbacks ).container.getScope().resolve(ClassRefs.kotlinClass(PdfOpener.class),
			null, null);
	}

	public PdfHandlerFactory(ComponentCallbacks callbacks, InjectionQualifier qualifier, AddressClickHandler parameters) {
		super(0);
		this.callbacks = callbacks;
	}
}
