/*
 * Supplies the PdfOpener for SftyNowWebViewActivity. When invoked, it takes the Koin instance tied
 * to the given Android component and resolves PdfOpener from the root scope, with no qualifier and
 * no parameters.
 */
package com.solvedor.com.presentation.view.sftynow;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.navigation.PdfOpener;

import org.koin.core.qualifier.Qualifier;

/** @noinspection rawtypes*/
public final class PdfHandlerFactory
		extends Lambda
        implements Function0 {

	public final ComponentCallbacks callbacks;

	@Override
	public final Object invoke() {
		return ComponentCallbackExtKt.getKoin( callbacks ).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PdfOpener.class),
			null, null);
	}

	/**
	 * super(0) records arity zero, matching Function0's no-argument invoke.
	 */
	public PdfHandlerFactory(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.callbacks = callbacks;
	}
}
