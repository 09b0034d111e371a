package com.solvedor.com.presentation.view.trustees;

import android.content.ComponentCallbacks;

import functions.AddressClickHandler;
import internal.Lambda;
import internal.Reflection;
import koin.KoinContext;
import qualifier.Qualifier;
import app.followme3.TrusteeRepository;

/**
 * Resolves the trustee repository from the root scope of the dependency container.
 */
public final class TrusteePermissionsServiceProvider extends Lambda implements AddressClickHandler {
    /**
     * The component whose Koin container resolves the repository.
     */
    public final ComponentCallbacks $this_inject;

    @Override
    public final Object invoke() {
        ComponentCallbacks koinComponent = $this_inject;
        return KoinContext.getKoin(koinComponent).scopeRegistry.getRootScope()
                .get(Reflection.getOrCreateKotlinClass(TrusteeRepository.class), null, null);
    }

    public TrusteePermissionsServiceProvider(ComponentCallbacks $receiver,
                                             Qualifier qualifier,
                                             AddressClickHandler parameters) {
        // Arity 0, to match the argument-less invoke.
        super(0);
        $this_inject = $receiver;
    }
}
