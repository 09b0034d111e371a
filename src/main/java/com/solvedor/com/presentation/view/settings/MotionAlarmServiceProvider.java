/*
 * Resolves the HomeRepository from the root scope of the Koin container reached through the stored
 * ComponentCallbacks. FirstUsageMotionAlarmActivity holds it in a lazy field and calls refresh on
 * it when the home result arrives.
 */
package com.solvedor.com.presentation.view.settings;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.home2.HomeRepository;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class MotionAlarmServiceProvider extends Lambda implements Function0 {
  public final ComponentCallbacks callbacks;

  @Override
  public final Object invoke() {
    return ComponentCallbackExtKt.getKoin(this.callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HomeRepository.class), null, null);
  }

  /**
   * Qualifier and parameters are ignored.
   */
  public MotionAlarmServiceProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.callbacks = callbacks;
  }
}
