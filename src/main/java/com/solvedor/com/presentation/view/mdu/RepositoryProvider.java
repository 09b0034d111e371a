package com.solvedor.com.presentation.view.mdu;

import android.content.ComponentCallbacks;

import ak.a_2;

import bk.i;
import bk.q_2;

import app.navigation.PdfOpener;

/**
 * Resolves a PdfOpener for the owner; qualifier and parameters are accepted but never stored or
 * used.
 */
public final class RepositoryProvider extends i implements a_2 {

    public final ComponentCallbacks owner;

    @Override
    public final Object b() {
        return i5.a_2.g(this.owner).a.g().b(q_2.a(PdfOpener.class), null, null);
    }

    public RepositoryProvider(ComponentCallbacks componentCallbacks, xl.a_2 qualifier, a_2 parameters) {
        super(0);
        this.owner = componentCallbacks;
    }

}
