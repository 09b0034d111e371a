/*
 * Resolves a UserRepository when invoked. It gets the Koin container reachable from the stored
 * ComponentCallbacks and asks its root scope for that type with no qualifier and no parameters.
 * FirstUsageMotionAlarmActivity wraps it in a lazy holder, so the lookup runs on first use.
 */
package com.solvedor.com.presentation.view.settings;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.followme3.UserRepository;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class AlarmSettingsViewModelProvider extends Lambda implements Function0 {
  public final ComponentCallbacks callbacks;

  @Override
  public final Object invoke() {
    return ComponentCallbackExtKt.getKoin(this.callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
  }

  public AlarmSettingsViewModelProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.callbacks = callbacks;
  }
}
