package com.solvedor.com.presentation.view.settings;

import app.provision.c_2;

import androidx.lifecycle.f0_2;

import account.LoginViewModel;

import bk.i;
import bk.q_2;

/**
 * Resolves LoginViewModel for the owner and passes the parameters supplier through. The qualifier
 * is dropped.
 */
public final class ForgotPasswordViewModelProvider extends i implements ak.a_2 {
  public final f0_2 owner;
  public final ak.a_2 parameters;

  @Override
  public Object b() {
    return c_2.E(this.owner, q_2.a(LoginViewModel.class), null, this.parameters);
  }

  public ForgotPasswordViewModelProvider(f0_2 owner, xl.a_2 qualifier, ak.a_2 parameters) {
    super(0);
    this.owner = owner;
    this.parameters = parameters;
  }
}
