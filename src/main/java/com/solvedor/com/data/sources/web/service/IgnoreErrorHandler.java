/*
 * Singleton error callback passed to subscribeBy in onNewToken; invoke returns Unit without
 * reading the throwable, so the failure goes no further.
 */
package com.solvedor.com.data.sources.web.service;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Ignores a failed token update.
public final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        return Unit.INSTANCE;
    }
}
