package com.solvedor.com.presentation.view.home.activities;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.auth.SmsHelper;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves SmsHelper from the container reached through callbacks, for the service field.
 */
public final class ServiceFactory extends Lambda implements Qualifier {

  public final ComponentCallbacks callbacks;

  // Qualifier and parameters are not used
  @SuppressWarnings("unused")
  public ServiceFactory(ComponentCallbacks callbacks, Qualifier qualifier, Qualifier parameters) {
    super(0);
    this.callbacks = callbacks;
  }

  @Override
  public final Object b() {
    return i5.a_2.g(callbacks).a.g().b(Reflection.a(SmsHelper.class), null, null);
  }
}
