/*
 * Lazily resolves the LinkupFlow: invoke looks up Koin through the stored component and takes the
 * instance bound to that class in the root scope, without qualifier or parameters.
 */
package com.solvedor.com.presentation.view.linkup.wizard.dialog;

import android.content.ComponentCallbacks;

import app.device.LinkupFlow;

import di.KoinContext;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LinkupFlowResolver extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    /**
     * Takes a qualifier and parameters but drops both, so the lookup never uses them.
     */
    public LinkupFlowResolver(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LinkupFlow.class), null, null);
    }
}
