/*
 * A zero-argument function handed to LazyKt.lazy. Its invoke looks up PdfOpener in the Koin root
 * scope of the given component. The qualifier and function constructor arguments are ignored, and
 * super(0) declares arity zero.
 */
package com.solvedor.com.presentation.view.agreement;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import app.navigation.PdfOpener;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserAgreementServiceProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    // Resolves the dependency from the injection container when the lazy value is first read
    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PdfOpener.class), null, null);
    }

    /**
     * Only componentCallbacks is stored. The other two arguments are dropped.
     */
    public UserAgreementServiceProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 addressClickHandler) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
