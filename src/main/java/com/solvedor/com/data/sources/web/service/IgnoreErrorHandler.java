package com.solvedor.com.data.sources.web.service;

import core.UnitValue;

import fn.UnaryFunction;

import runtime.LambdaBase;

// Ignores a failed token update.
public final class IgnoreErrorHandler extends LambdaBase implements UnaryFunction {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    /**
     * Discards the error and returns unit; nothing is retried.
     */
    @Override
    public Object invoke(Object error) {
        return UnitValue.INSTANCE;
    }
}
