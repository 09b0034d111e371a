/*
 * Supplies an SmsHelper on demand. Each invoke finds the Koin instance for the stored
 * ComponentCallbacks and fetches SmsHelper from its root scope with no qualifier or parameters.
 * HomeUserAddRightsActivity builds its lazy service field from it.
 */
package com.solvedor.com.presentation.view.home.activities;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.auth.SmsHelper;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class ServiceFactory extends Lambda implements Function0 {

  public final ComponentCallbacks callbacks;

  // Qualifier and parameters are not used
  @SuppressWarnings("unused")
  public ServiceFactory(ComponentCallbacks callbacks, Qualifier qualifier, Qualifier parameters) {
    super(0);
    this.callbacks = callbacks;
  }

  @Override
  public final Object invoke() {
    return ComponentCallbackExtKt.getKoin(callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SmsHelper.class), null, null);
  }
}
