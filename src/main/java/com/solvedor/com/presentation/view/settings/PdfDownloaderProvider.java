/*
 * Function0 that fetches the PdfOpener from the root scope of the Koin instance reached through
 * the stored component, with no qualifier or parameters. AboutActivity keeps its result behind a
 * Lazy field, so the lookup waits until a .pdf link needs the opener.
 */
package com.solvedor.com.presentation.view.settings;

import android.content.ComponentCallbacks;

import app.navigation.PdfOpener;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class PdfDownloaderProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.$this_inject).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PdfOpener.class), null, null);
    }

    public PdfDownloaderProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
    }
}
