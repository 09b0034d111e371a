/*
 * A Kotlin no-argument lambda used as the lazy initializer for SettingsView's single-argument
 * constructor. invoke asks the held Koin component's root scope for a LocalizedStringDao by class,
 * with no qualifier or parameters. The constructor's qualifier and parameters arguments are not
 * kept.
 */
package com.solvedor.com.presentation.view.customview;

import kotlin.jvm.functions.Function0;

import app.dao.LocalizedStringDao;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinComponent;

import org.koin.core.qualifier.Qualifier;

public final class StringRepositoryFallback extends Lambda implements Function0 {
    public final KoinComponent Lazy;

    public StringRepositoryFallback(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.Lazy = koinComponent;
    }

    @Override public final Object invoke() {
        return this.Lazy.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LocalizedStringDao.class), null, null);
    }
}
