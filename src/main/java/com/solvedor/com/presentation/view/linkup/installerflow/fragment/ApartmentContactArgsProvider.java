/*
 * Supplies the fragment's arguments Bundle to the NavArgsLazy in ApartmentContactFragment, reading
 * it afresh on each invoke.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ApartmentContactArgsProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    public ApartmentContactArgsProvider(Fragment fragment) {
        super(0);
        $fragment = fragment;
    }

    @Override
    public Object invoke() {
        final Bundle bundle = $fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // A fragment without arguments fails here, and the message names the fragment.
        throw new IllegalStateException("Fragment " + $fragment + " has null arguments");
    }
}
