/*
 * Obtains the PhoneVerifyViewModel through Koin's ViewModelStoreOwner extension. The instance
 * lives in the owner's ViewModelStore and, by AndroidX ViewModel rules, survives configuration
 * changes. ForgotPasswordSmsCodeActivity uses it for the SMS timer and the resend state.
 */
package com.solvedor.com.presentation.view.settings;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelStoreOwner;

import auth.PhoneVerifyViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class ForgotPasswordSessionProvider extends Lambda implements Function0 {
  public final ViewModelStoreOwner owner;

  @Override
  public Object invoke() {
    return ViewModelStoreOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(PhoneVerifyViewModel.class), null, null);
  }

  /**
   * Qualifier and parameters are not kept.
   */
  public ForgotPasswordSessionProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.owner = owner;
  }
}
