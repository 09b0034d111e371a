package com.solvedor.com.presentation.view.linkup.wizard.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.l_2;

import app.provision.b_2;

import ak.a_2;

import bk.i;

/**
 * Supplies the fragment's bundle for lazy navigation args; a null bundle throws
 * IllegalStateException naming the fragment rather than returning null.
 */
public final class NavArgsProvider extends i implements a_2 {

    public final Fragment fragment;

    @Override
    public Object b() {
        Bundle bundle = this.fragment.w;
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
