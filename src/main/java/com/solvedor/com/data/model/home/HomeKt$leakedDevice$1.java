/*
 * Singleton predicate over Wld devices, used by HomeKt.findLeakedDevice to pick the first leaking
 * device.
 */
package com.solvedor.com.data.model.home;

import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.solvedor.com.domain.model.Wld;

final class HomeKt$leakedDevice$1 extends Lambda implements Function1 {
    public static final HomeKt$leakedDevice$1 INSTANCE = new HomeKt$leakedDevice$1();

    public HomeKt$leakedDevice$1() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Wld it = (Wld) value;
        // Matches only a device whose leak flag is true and whose buzzer is explicitly not muted;
        // a null in either flag fails the test.
        return Intrinsics.areEqual(it.isLeak(), true) && Intrinsics.areEqual(it.getBuzzerMuted(), false);
    }
}
