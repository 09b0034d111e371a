/*
 * Supplies the PdfOpener from the root scope of the Koin container reached through the given
 * component. WebMduDashboardActivity wraps it in an unsynchronised Lazy, so the lookup runs on the
 * first read of pdfHandler.
 */
package com.solvedor.com.presentation.view.settings;

import android.content.ComponentCallbacks;

import app.navigation.PdfOpener;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

public final class WebMduPdfHandlerProvider extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    @Override
    public final Object invoke() {
        // Each invoke repeats the Koin lookup with no qualifier or parameters; the Lazy keeps the
        // first result.
        return ComponentCallbackExtKt.getKoin(this.componentCallbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PdfOpener.class), null, null);
    }

    public WebMduPdfHandlerProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }
}
