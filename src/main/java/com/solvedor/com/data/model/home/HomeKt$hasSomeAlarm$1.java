/*
 * Singleton predicate that casts its argument to Imp and accepts it when it reports either a smoke
 * alarm or a burglar alarm; HomeKt.hasSomeAlarm filters with it.
 */
package com.solvedor.com.data.model.home;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.solvedor.com.domain.model.Imp;

final class HomeKt$hasSomeAlarm$1 extends Lambda implements Function1 {

    public static final HomeKt$hasSomeAlarm$1 INSTANCE = new HomeKt$hasSomeAlarm$1();

    public HomeKt$hasSomeAlarm$1() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Imp it = (Imp) value;
        return it.isSmokeAlarm() || it.isBurglarAlarm();
    }
}
