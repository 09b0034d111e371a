/*
 * Resolves the AppPreferencesSource from the root Koin scope reached through the stored
 * ComponentCallbacks. ForgotPasswordSmsCodeActivity reads it lazily in onCreate to build the store
 * that keeps the SMS timer's start time.
 */
package com.solvedor.com.presentation.view.settings;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.prefs.AppPreferencesSource;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class ForgotPasswordConfigProvider extends Lambda implements Function0 {
  public final ComponentCallbacks callbacks;

  @Override
  public final Object invoke() {
    return ComponentCallbackExtKt.getKoin(this.callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppPreferencesSource.class), null, null);
  }

  /**
   * Qualifier and parameters are accepted but dropped; lookups use neither.
   */
  public ForgotPasswordConfigProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.callbacks = callbacks;
  }
}
