package com.solvedor.com.presentation.view.settings;

import app.provision.c_2;

import androidx.lifecycle.f0_2;

import auth.PhoneVerifyViewModel;

import bk.i;
import bk.q_2;

/**
 * Resolves PhoneVerifyViewModel for the owner, with no qualifier or parameters.
 */
public final class ForgotPasswordSessionProvider extends i implements ak.a_2 {
  public final f0_2 owner;

  @Override
  public Object b() {
    return c_2.E(this.owner, q_2.a(PhoneVerifyViewModel.class), null, null);
  }

  public ForgotPasswordSessionProvider(f0_2 owner, xl.a_2 qualifier, ak.a_2 parameters) {
    super(0);
    this.owner = owner;
  }
}
