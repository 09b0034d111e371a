package com.solvedor.com.presentation.view.agreement;

import android.content.ComponentCallbacks;

import functions.AddressClickHandler;
import injection.KoinContext;
import app.navigation.PdfOpener;
import qualifier.Qualifier;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Lazy initializer that looks up PdfOpener in the Koin container of the given component. The
 * qualifier and handler arguments are ignored.
 */
public final class UserAgreementServiceProvider extends Lambda implements AddressClickHandler {
    public final ComponentCallbacks callbacks;

    // Resolves the dependency from the injection container when the lazy value is first read
    @Override
    public final Object invoke() {
        return KoinContext.getKoin(this.callbacks).registry.getScope().get(Reflection.getKotlinClass(PdfOpener.class), null, null);
    }

    public UserAgreementServiceProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, AddressClickHandler addressClickHandler) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
