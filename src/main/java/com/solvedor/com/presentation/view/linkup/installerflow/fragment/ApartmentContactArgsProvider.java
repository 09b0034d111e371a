package com.solvedor.com.presentation.view.linkup.installerflow.fragment;

import ak.a_2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import bk.i;

/**
 * Supplies the arguments bundle to NavArgsLazy. A null bundle throws IllegalStateException instead
 * of returning null.
 */
public final class ApartmentContactArgsProvider extends i implements a_2 {
    public final Fragment $fragment;

    public ApartmentContactArgsProvider(Fragment fragment) {
        super(0);
        $fragment = fragment;
    }

    @Override
    public Object b() {
        final Bundle bundle = $fragment.w;
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + $fragment + " has null arguments");
    }
}
