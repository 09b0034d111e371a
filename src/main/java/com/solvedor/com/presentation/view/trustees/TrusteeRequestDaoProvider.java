/*
 * Supplies the TrusteeDao for TrusteeRequestHandlerActivity's lazy field: on the first getValue
 * the Lazy wrapper calls invoke, which resolves the DAO by class from the Koin root scope of the
 * stored component.
 */
package com.solvedor.com.presentation.view.trustees;

import android.content.ComponentCallbacks;

import app.dao.TrusteeDao;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the trustee DAO from the root scope of the dependency container.
 */
public final class TrusteeRequestDaoProvider extends Lambda implements Function0 {
    /**
     * The component whose Koin instance invoke uses; it is assigned once in the constructor.
     */
    public final ComponentCallbacks $this_inject;

    /**
     * Null qualifier and null parameters make this a lookup by type alone.
     */
    @Override
    public final Object invoke() {
        ComponentCallbacks koinComponent = $this_inject;
        return ComponentCallbackExtKt.getKoin(koinComponent).get_scopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(TrusteeDao.class), null, null);
    }

    public TrusteeRequestDaoProvider(ComponentCallbacks $receiver,
                                     Qualifier qualifier,
                                     Function0 parameters) {
        super(0);
        $this_inject = $receiver;
    }
}
