package com.solvedor.com.presentation.view.auth;

import androidx.lifecycle.f0_2;

import auth.AuthViewModel;
import functions.AddressClickHandler;
import app.provision.Intrinsics;
import qualifier.Qualifier;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Lazy initializer that obtains the AuthViewModel scoped to the given owner. The qualifier and
 * handler arguments are ignored.
 */
public final class AuthViewModelProvider extends Lambda implements AddressClickHandler {
    public final f0_2 owner;

    @Override
    public Object invoke() {
        return Intrinsics.getViewModel(this.owner, Reflection.getKotlinClass(AuthViewModel.class), null, null);
    }

    public AuthViewModelProvider(f0_2 owner, Qualifier qualifier, AddressClickHandler addressClickHandler) {
        super(0);
        this.owner = owner;
    }
}
