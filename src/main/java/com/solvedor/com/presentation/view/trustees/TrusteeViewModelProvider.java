package com.solvedor.com.presentation.view.trustees;

import ak.Function0;

import android.content.ComponentCallbacks;

import app.followme3.TrusteeRepository;

import bk.Lambda;
import bk.Reflection;

import xl.Qualifier;

/**
 * Looks up a TrusteeRepository for the component by type only. The qualifier and parameters passed
 * to the constructor are not used.
 */
public final class TrusteeViewModelProvider extends Lambda implements Function0 {

    public final ComponentCallbacks $this_viewModel;

    public TrusteeViewModelProvider(ComponentCallbacks $receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        $this_viewModel = $receiver;
    }

    @Override
    public final Object invoke() {
        Qualifier qualifier$iv = null;
        Object obj$iv$iv$iv = i5.a_2.g($this_viewModel).a.g().b(Reflection.a(TrusteeRepository.class), qualifier$iv, null);
        return obj$iv$iv$iv;
    }
}
