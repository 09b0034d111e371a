package com.solvedor.com.presentation.view.settings;

import android.content.ComponentCallbacks;

import bk.i;
import bk.q_2;

import app.home.HomeWebSource;

/**
 * Supplies the HomeWebSource used by FastActivationModeActivity. The qualifier and parameters
 * arguments are not kept.
 */
public final class FastActivationViewModelProvider extends i implements ak.a_2 {
  public final ComponentCallbacks callbacks;

  @Override
  public final Object b() {
    return i5.a_2.g(this.callbacks).a.g().b(q_2.a(HomeWebSource.class), null, null);
  }

  public FastActivationViewModelProvider(ComponentCallbacks callbacks, xl.a_2 qualifier, ak.a_2 parameters) {
    super(0);
    this.callbacks = callbacks;
  }
}
