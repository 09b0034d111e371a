package app.view.click;

import android.content.ComponentCallbacks;

import handlers.AddressClickHandler;

import injection.KoinContext;

import internal.Lambda;
import internal.Reflection;

import app.prefs.AppPreferencesSource;

import qualifier.Qualifier;

/**
 * Lazy source for AppPreferencesSource, looked up through Koin for the given component when the
 * holding Lazy is first read.
 */
public final class SmsCodeCacheLazy extends Lambda implements AddressClickHandler {
	public final ComponentCallbacks callbacks;

	@Override
	public final Object invoke() {
		return KoinContext.getKoin(callbacks).koin.getScope().get(Reflection.kotlinClass(AppPreferencesSource.class), null, null);
	}

	public SmsCodeCacheLazy(ComponentCallbacks callbacks, Qualifier qualifier, AddressClickHandler addressClick) {
		// Arity 0 matches invoke, which takes no arguments.
		super(0);
		this.callbacks = callbacks;
	}
}
