package com.solvedor.com.presentation.view.settings;

import android.content.ComponentCallbacks;

import bk.i;
import bk.q_2;

import preferences.AppPreferencesSource;

/**
 * Supplies the AppPreferencesSource whose preferences back the SMS timer store. The qualifier and
 * parameters arguments are unused.
 */
public final class ForgotPasswordConfigProvider extends i implements ak.a_2 {
  public final ComponentCallbacks callbacks;

  @Override
  public final Object b() {
    return i5.a_2.g(this.callbacks).a.g().b(q_2.a(AppPreferencesSource.class), null, null);
  }

  public ForgotPasswordConfigProvider(ComponentCallbacks callbacks, xl.a_2 qualifier, ak.a_2 parameters) {
    super(0);
    this.callbacks = callbacks;
  }
}
