/*
 * Supplies the TrusteeRepository for TrusteePermissionsActivity's lazy trusteeService field; the
 * Lazy wrapper calls invoke on its first getValue, and invoke resolves the repository by class in
 * the Koin root scope of the stored component.
 */
package com.solvedor.com.presentation.view.trustees;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;
import app.followme3.TrusteeRepository;

/**
 * Resolves the trustee repository from the root scope of the dependency container.
 */
public final class TrusteePermissionsServiceProvider extends Lambda implements Function0 {
    /**
     * Set once in the constructor and used only to reach the Koin instance.
     */
    public final ComponentCallbacks $this_inject;

    /**
     * Qualifier and parameters are passed as null, so Koin matches on the TrusteeRepository type
     * alone.
     */
    @Override
    public final Object invoke() {
        ComponentCallbacks koinComponent = $this_inject;
        return ComponentCallbackExtKt.getKoin(koinComponent).get_scopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(TrusteeRepository.class), null, null);
    }

    public TrusteePermissionsServiceProvider(ComponentCallbacks $receiver,
                                             Qualifier qualifier,
                                             Function0 parameters) {
        super(0);
        $this_inject = $receiver;
    }
}
