/*
 * One-argument function that MyAccountActivity passes as the onError handler of its picker
 * subscription; it requires a non-null Throwable and returns Unit, doing nothing else.
 */
package com.solvedor.com.presentation.view.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger extends Lambda implements Function1 {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Object invoke(Object var1) {
        Intrinsics.checkNotNullParameter((Throwable) var1, "it");
        return Unit.INSTANCE;
    }

    public ErrorLogger() {
        super(1);
    }
}
