/*
 * Singleton predicate that casts its argument to Imp and returns whether it reports a smoke alarm;
 * HomeKt.findSmokeAlarm filters with it.
 */
package com.solvedor.com.data.model.home;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.solvedor.com.domain.model.Imp;

final class HomeKt$smokeAlarm$1 extends Lambda implements Function1 {
    public static final HomeKt$smokeAlarm$1 INSTANCE = new HomeKt$smokeAlarm$1();

    public HomeKt$smokeAlarm$1() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Imp it = (Imp) value;
        return it.isSmokeAlarm();
    }
}
