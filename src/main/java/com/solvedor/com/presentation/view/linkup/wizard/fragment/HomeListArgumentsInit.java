/*
 * Supplies the arguments Bundle to a NavArgsLazy. invoke returns the fragment's current arguments
 * and throws IllegalStateException when none were set, so reading the navigation arguments too
 * early fails at once instead of yielding null.
 */
package com.solvedor.com.presentation.view.linkup.wizard.fragment;

import app.provision.b_2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.l_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeListArgumentsInit extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException(l_2.i(b_2.o("Fragment "), fragment, " has null arguments"));
    }

    public HomeListArgumentsInit(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
