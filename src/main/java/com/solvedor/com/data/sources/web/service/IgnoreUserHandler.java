/*
 * Singleton success callback passed to subscribeBy in onNewToken; invoke returns Unit without
 * reading the value, so the update's result goes unused.
 */
package com.solvedor.com.data.sources.web.service;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Ignores the user returned by a successful token update.
public final class IgnoreUserHandler extends Lambda implements Function1 {
    public static final IgnoreUserHandler INSTANCE = new IgnoreUserHandler();

    public IgnoreUserHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object user) {
        return Unit.INSTANCE;
    }
}
