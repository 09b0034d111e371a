package com.solvedor.com.presentation.view.settings;

import android.content.ComponentCallbacks;

import app.navigation.PdfOpener;
import bk.i;
import bk.q_2;

/**
 * Resolves PdfOpener from the container of the given component on each b() call. The qualifier and
 * parameters are not kept.
 */
public final class PdfDownloaderProvider extends i implements ak.a_2 {
    public final ComponentCallbacks $this_inject;

    @Override
    public final Object b() {
        return i5.a_2.g(this.$this_inject).a.g().b(q_2.a(PdfOpener.class), null, null);
    }

    public PdfDownloaderProvider(ComponentCallbacks componentCallbacks, xl.a_2 qualifier, ak.a_2 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
    }
}
