/*
 * Supplies the HomeObservableDao that EmergencyContactsActivity queries by home id in onCreate.
 * invoke fetches it by class from the Koin root scope of the component.
 */
package com.solvedor.com.presentation.view.home.activities;

import android.content.ComponentCallbacks;

import app.dao.HomeObservableDao;

import di.KoinContext;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class HomeRepositoryProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    /**
     * The qualifier and parameters are ignored, so every lookup is unqualified and parameterless.
     */
    public HomeRepositoryProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = callbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.$this_inject).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HomeObservableDao.class), null, null);
    }
}
