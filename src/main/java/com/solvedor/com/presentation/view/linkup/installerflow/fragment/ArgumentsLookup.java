/*
 * Supplies a fragment's arguments bundle on demand as a no-argument function, failing fast when
 * the fragment has none; ResidenceDetailsFragment hands it to NavArgsLazy to read its navigation
 * arguments.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.l_2;

import kotlin.jvm.functions.Function0;

import helpers.TextHelpers;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsLookup extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        // The bundle is read from the fragment at each call, not cached here.
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException(l_2.i(TextHelpers.newBuilder("Fragment "), this.fragment, " has null arguments"));
    }

    public ArgumentsLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
