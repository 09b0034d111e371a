/*
 * Looks up AppPreferencesSource in the Koin root scope reached from the given ComponentCallbacks;
 * SmsCodeFragment runs it once, on its first cacheService read in onAttach.
 */
package app.view.click;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.prefs.AppPreferencesSource;

import org.koin.core.qualifier.Qualifier;

public final class SmsCodeCacheLazy extends Lambda implements Function0 {
	public final ComponentCallbacks callbacks;

	@Override
	public final Object invoke() {
		return ComponentCallbackExtKt.getKoin(callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppPreferencesSource.class), null, null);
	}

	/**
	 * The qualifier and addressClick arguments are ignored; the lookup passes null.
	 */
	public SmsCodeCacheLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 addressClick) {
		super(0);
		this.callbacks = callbacks;
	}
}
