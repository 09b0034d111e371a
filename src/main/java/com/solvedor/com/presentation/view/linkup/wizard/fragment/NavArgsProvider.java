/*
 * Supplies a fragment's arguments bundle on demand as a no-argument Kotlin function, so a
 * NavArgsLazy can read navigation arguments, and fails fast with IllegalStateException when the
 * fragment has no arguments.
 */
package com.solvedor.com.presentation.view.linkup.wizard.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.l_2;

import app.provision.b_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NavArgsProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle == null) {
            throw new IllegalStateException(l_2.i(b_2.o("Fragment "), this.fragment, " has null arguments"));
        }
        return bundle;
    }

    public NavArgsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
