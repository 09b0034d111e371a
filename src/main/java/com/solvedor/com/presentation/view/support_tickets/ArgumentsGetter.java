/*
 * Supplies a fragment's argument bundle on demand as a no-argument Kotlin function, so a lazy
 * navigation-args holder reads the arguments only when they are first needed.
 */
package com.solvedor.com.presentation.view.support_tickets;

import app.provision.b_2;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.l_2;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsGetter(Fragment $fragment) {
        super(0);
        this.fragment = $fragment;
    }

    @Override
    public Object invoke() {
        Bundle argsBundle = fragment.getArguments();
        if (argsBundle != null) {
            return argsBundle;
        } else {
            // Throws instead of returning null, so callers never receive a missing bundle.
            throw new IllegalStateException(l_2.i(b_2.o("Fragment "), fragment, " has null arguments"));
        }
    }
}
