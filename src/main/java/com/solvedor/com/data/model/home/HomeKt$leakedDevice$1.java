package com.solvedor.com.data.model.home;

import runtime.Checks;

import functions.SingleArgFunction;

import lambdas.LambdaBase;

import com.solvedor.com.domain.model.Wld;

/**
 * Filter for findLeakedDevice. A leak whose buzzer is muted does not match, so it does not count
 * in hasSomeAlarm.
 */
final class HomeKt$leakedDevice$1 extends LambdaBase implements SingleArgFunction {
    public static final HomeKt$leakedDevice$1 INSTANCE = new HomeKt$leakedDevice$1();

    public HomeKt$leakedDevice$1() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Wld it = (Wld) value;
        return Checks.areEqual(it.getIsLeak(), true) && Checks.areEqual(it.getBuzzerMuted(), false);
    }
}
