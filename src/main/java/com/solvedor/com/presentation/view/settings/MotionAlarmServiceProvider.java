package com.solvedor.com.presentation.view.settings;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import common.HomeRepository;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;

/**
 * Supplies the HomeRepository for FirstUsageMotionAlarmActivity. The qualifier and parameters
 * arguments are not kept.
 */
public final class MotionAlarmServiceProvider extends Lambda implements Function0 {
  public final ComponentCallbacks callbacks;

  @Override
  public final Object b() {
    return i5.a_2.g(this.callbacks).a.g().b(Reflection.a(HomeRepository.class), null, null);
  }

  public MotionAlarmServiceProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.callbacks = callbacks;
  }
}
