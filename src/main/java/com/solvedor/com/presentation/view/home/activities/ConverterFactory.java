package com.solvedor.com.presentation.view.home.activities;

import android.content.ComponentCallbacks;

import ak.a_2;
import bk.i;
import bk.q_2;

import app.util3.TemperatureConverter;

/**
 * Resolves TemperatureConverter from the container reached through callbacks. HomeLimitsActivity
 * reads it through getConverter().
 */
public final class ConverterFactory extends i implements a_2 {

  public final ComponentCallbacks callbacks;

  // Qualifier and parameters are not used
  @SuppressWarnings("unused")
  public ConverterFactory(ComponentCallbacks callbacks, xl.a_2 qualifier, a_2 parameters) {
    super(0);
    this.callbacks = callbacks;
  }

  @Override
  public final Object b() {
    return i5.a_2.g(callbacks).a.g().b(q_2.a(TemperatureConverter.class), null, null);
  }
}
