/*
 * Obtains the LoginViewModel through Koin's ViewModelStoreOwner extension, scoped to the owner's
 * ViewModelStore. It hands Koin the stored parameters function so the definition can receive
 * values such as the activity's restored-state flag.
 */
package com.solvedor.com.presentation.view.settings;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelStoreOwner;

import account.LoginViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class ForgotPasswordViewModelProvider extends Lambda implements Function0 {
  public final ViewModelStoreOwner owner;
  public final Function0 parameters;

  @Override
  public Object invoke() {
    return ViewModelStoreOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, this.parameters);
  }

  /**
   * The qualifier is dropped, but parameters is stored and passed on every invoke.
   */
  public ForgotPasswordViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.owner = owner;
    this.parameters = parameters;
  }
}
