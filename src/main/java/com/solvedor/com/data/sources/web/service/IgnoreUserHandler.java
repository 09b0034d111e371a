package com.solvedor.com.data.sources.web.service;

import core.UnitValue;

import fn.UnaryFunction;

import runtime.LambdaBase;

// Ignores the user returned by a successful token update.
public final class IgnoreUserHandler extends LambdaBase implements UnaryFunction {
    public static final IgnoreUserHandler INSTANCE = new IgnoreUserHandler();

    public IgnoreUserHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object user) {
        // Discards the user; the token was already stored locally before the update began.
        return UnitValue.INSTANCE;
    }
}
