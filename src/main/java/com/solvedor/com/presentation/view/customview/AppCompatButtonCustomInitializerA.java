/*
 * Zero-argument function that looks up the LocalizedKeyResolver in the root scope of the
 * component's Koin instance each time it is invoked.
 */
package com.solvedor.com.presentation.view.customview;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.home2.LocalizedKeyResolver;

import org.koin.core.KoinComponent;

public final class AppCompatButtonCustomInitializerA extends Lambda implements Function0 {
    public final KoinComponent $this_inject;

    public AppCompatButtonCustomInitializerA(KoinComponent $this_inject, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = $this_inject;
    }

    @Override // ak.a_2
    public final Object invoke() {
        // The qualifier and parameters given to the constructor are not kept, so the lookup passes
        // null for both.
        return this.$this_inject.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null);
    }
}
