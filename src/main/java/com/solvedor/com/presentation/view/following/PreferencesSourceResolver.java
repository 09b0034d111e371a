/*
 * Supplies AppPreferencesSource to a Kotlin lazy: invoke reaches Koin through the stored
 * ComponentCallbacks and resolves the class from the root scope with no qualifier or parameters,
 * so the root-scope definition decides the instance, independent of any ViewModelStore.
 */
package com.solvedor.com.presentation.view.following;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.prefs.AppPreferencesSource;

public final class PreferencesSourceResolver extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks $this_inject;

    @Override
    public final Object invoke() {
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin($this_inject).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppPreferencesSource.class), null, null);
    }

    public PreferencesSourceResolver(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        $this_inject = callbacks;
    }
}
