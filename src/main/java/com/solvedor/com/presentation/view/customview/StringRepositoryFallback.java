package com.solvedor.com.presentation.view.customview;

import functions.AddressClickHandler;

import app.dao.LocalizedStringDao;

import runtime.Lambda;
import runtime.Reflection;

import koin.KoinComponent;

import qualifier.Qualifier;

/**
 * Zero-argument function that looks up LocalizedStringDao in the Koin root scope of the given
 * component. The qualifier and parameters arguments are ignored, and every call repeats the
 * lookup.
 */
public final class StringRepositoryFallback extends Lambda implements AddressClickHandler {
    public final KoinComponent Lazy;

    public StringRepositoryFallback(KoinComponent koinComponent, Qualifier qualifier, AddressClickHandler parameters) {
        super(0);
        this.Lazy = koinComponent;
    }

    @Override public final Object invoke() {
        return this.Lazy.getKoin().koin.getRootScope().get(Reflection.getOrCreateKotlinClass(LocalizedStringDao.class), null, null);
    }
}
