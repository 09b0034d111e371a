package com.solvedor.com.presentation.view.settings;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.home.HomeWebSource;

/**
 * Lazily resolves HomeWebSource from the root scope of the container for callbacks. Its service
 * fetches the notification contact homes.
 */
public final class HomeRepositoryProvider extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HomeWebSource.class), null, null);
    }

    /**
     * The qualifier and parameters are not stored, so the lookup is always unqualified.
     */
    public HomeRepositoryProvider(ComponentCallbacks callbacks, ScopeQualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

}
