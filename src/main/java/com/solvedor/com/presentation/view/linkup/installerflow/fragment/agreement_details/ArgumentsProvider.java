/*
 * Supplies a fragment's argument bundle for lazy navigation-argument parsing. When the bundle is
 * null it throws IllegalStateException naming the fragment, so a missing bundle shows up at the
 * first read.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details;

import android.os.Bundle;

import androidx.fragment.app.l_2;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import util.StringBuilders;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {

    public final Fragment fragment;


    @Override
    public Object invoke() {

        Bundle bundle = fragment.getArguments();

        if (bundle != null) {

            return bundle;

        }

        throw new IllegalStateException(l_2.i(StringBuilders.startWith("Fragment "), fragment, " has null arguments"));

    }

    public ArgumentsProvider(Fragment n_2Var) {
        super(0);
        this.fragment = n_2Var;

    }

}
