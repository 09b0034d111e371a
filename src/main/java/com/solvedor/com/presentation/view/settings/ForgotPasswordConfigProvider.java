package com.solvedor.com.presentation.view.settings;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import preferences.AppPreferencesSource;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;

/**
 * Supplies the AppPreferencesSource whose preferences back the SMS timer store. The qualifier and
 * parameters arguments are unused.
 */
public final class ForgotPasswordConfigProvider extends Lambda implements Function0 {
  public final ComponentCallbacks callbacks;

  @Override
  public final Object b() {
    return i5.a_2.g(this.callbacks).a.g().b(Reflection.a(AppPreferencesSource.class), null, null);
  }

  public ForgotPasswordConfigProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.callbacks = callbacks;
  }
}
