/*
 * Kotlin-style lazy initializer used by TutorialDownloadService to obtain its UserRepository from
 * Koin, keyed on the component passed in.
 */
package com.solvedor.com.presentation.view.tutorial;

import kotlin.jvm.functions.Function0;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.followme3.UserRepository;

import di.KoinContext;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

/**
 * Lazily resolves the tutorial repository from the component's container.
 */
public final class TutorialApiServiceInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    /**
     * Only the component is stored; the qualifier and third argument are accepted but ignored, and
     * both are passed as null by the service.
     */
    public TutorialApiServiceInitializer(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 addressClickHandler) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Each invoke asks Koin's root scope for UserRepository with no qualifier or parameters;
        // inside a Lazy this happens once, on the first getValue.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
    }
}
