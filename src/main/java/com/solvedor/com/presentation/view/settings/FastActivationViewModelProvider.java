package com.solvedor.com.presentation.view.settings;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.home.HomeWebSource;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;

/**
 * Supplies the HomeWebSource used by FastActivationModeActivity. The qualifier and parameters
 * arguments are not kept.
 */
public final class FastActivationViewModelProvider extends Lambda implements Function0 {
  public final ComponentCallbacks callbacks;

  @Override
  public final Object b() {
    return i5.a_2.g(this.callbacks).a.g().b(Reflection.a(HomeWebSource.class), null, null);
  }

  public FastActivationViewModelProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.callbacks = callbacks;
  }
}
