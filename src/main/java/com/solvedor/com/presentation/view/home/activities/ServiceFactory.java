package com.solvedor.com.presentation.view.home.activities;

import android.content.ComponentCallbacks;

import ak.a_2;
import bk.i;
import bk.q_2;

import app.auth.SmsHelper;

/**
 * Resolves SmsHelper from the container reached through callbacks, for the service field.
 */
public final class ServiceFactory extends i implements a_2 {

  public final ComponentCallbacks callbacks;

  // Qualifier and parameters are not used
  @SuppressWarnings("unused")
  public ServiceFactory(ComponentCallbacks callbacks, xl.a_2 qualifier, a_2 parameters) {
    super(0);
    this.callbacks = callbacks;
  }

  @Override
  public final Object b() {
    return i5.a_2.g(callbacks).a.g().b(q_2.a(SmsHelper.class), null, null);
  }
}
