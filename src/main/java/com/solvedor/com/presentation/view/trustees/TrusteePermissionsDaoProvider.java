package com.solvedor.com.presentation.view.trustees;

import android.content.ComponentCallbacks;

import app.dao.TrusteeDao;
import functions.AddressClickHandler;
import internal.Lambda;
import internal.Reflection;
import koin.KoinContext;
import qualifier.Qualifier;

/**
 * Resolves the trustee DAO from the root scope of the dependency container.
 */
public final class TrusteePermissionsDaoProvider extends Lambda implements AddressClickHandler {
    /**
     * The component whose Koin container resolves the DAO.
     */
    public final ComponentCallbacks $this_inject;

    @Override
    public final Object invoke() {
        ComponentCallbacks koinComponent = $this_inject;
        return KoinContext.getKoin(koinComponent).scopeRegistry.getRootScope()
                .get(Reflection.getOrCreateKotlinClass(TrusteeDao.class), null, null);
    }

    public TrusteePermissionsDaoProvider(ComponentCallbacks $receiver,
                                         Qualifier qualifier,
                                         AddressClickHandler parameters) {
        // Arity 0, to match the argument-less invoke.
        super(0);
        $this_inject = $receiver;

    }
}
