package com.solvedor.com.presentation.view.settings;

import android.content.ComponentCallbacks;

import app.navigation.PdfOpener;

import runtime.Lambda;
import runtime.Reflection;

import injection.KoinContext;

import callbacks.AddressClickHandler;

import scope.Qualifier;

/**
 * Lazy initializer that looks up PdfOpener in the Koin root scope of the given component.
 */
public final class UserAgreementPdfHandlerProvider extends Lambda implements AddressClickHandler {
    public final ComponentCallbacks componentCallbacks;

    @Override
    public final Object invoke() {
        return KoinContext.getKoin(this.componentCallbacks).scopeRegistry.getRootScope().get(Reflection.getKotlinClass(PdfOpener.class), null, null);
    }

    /**
     * The qualifier and parameters are ignored; the lookup always uses no qualifier.
     */
    public UserAgreementPdfHandlerProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, AddressClickHandler parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }
}
