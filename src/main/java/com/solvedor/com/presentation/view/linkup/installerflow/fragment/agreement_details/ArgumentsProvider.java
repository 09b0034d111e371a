package com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details;

import android.os.Bundle;

import androidx.fragment.app.l_2;
import androidx.fragment.app.n_2;

import functions.Function0;

import util.StringBuilders;

import runtime.Lambda;

/**
 * Supplies the fragment's w bundle for nav args. It fails fast instead of returning null.
 */
public final class ArgumentsProvider extends Lambda implements Function0 {

    public final n_2 fragment;


    @Override
    public Object invoke() {

        Bundle bundle = fragment.w;

        if (bundle != null) {

            return bundle;

        }

        // The message reads "Fragment <fragment> has null arguments".
        throw new IllegalStateException(l_2.i(StringBuilders.startWith("Fragment "), fragment, " has null arguments"));

    }

    public ArgumentsProvider(n_2 n_2Var) {
        super(0);
        this.fragment = n_2Var;

    }

}
