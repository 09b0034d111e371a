package com.solvedor.com.presentation.view.tutorial;

import functions.AddressClickHandler;

import android.content.ComponentCallbacks;

import internal.Lambda;
import internal.Reflection;

import app.followme3.UserRepository;

import di.KoinContext;

import qualifier.Qualifier;

/**
 * Lazily resolves the tutorial repository from the component's container.
 */
public final class TutorialApiServiceInitializer extends Lambda implements AddressClickHandler {
    /**
     * The component whose container supplies the repository; the qualifier and callback
     * constructor arguments are ignored.
     */
    public final ComponentCallbacks callbacks;

    public TutorialApiServiceInitializer(ComponentCallbacks componentCallbacks, Qualifier qualifier, AddressClickHandler addressClickHandler) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    /**
     * Looks up UserRepository in the root scope of the container attached to the component, with
     * no qualifier and no parameters.
     */
    @Override
    public final Object invoke() {
        KoinContext koinContext = KoinContext.from(this.callbacks);
        return koinContext.container.rootScope().get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
    }
}
