/*
 * Error callback that takes a Throwable, rejects a null argument, and otherwise returns Unit
 * without acting. The fragment passes it so that image picker failures end there instead of
 * reaching the crop step.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class IgnoreErrorHandler extends Lambda implements Function1 {

    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();


    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {

        Intrinsics.checkNotNullParameter((Throwable) obj, "it");

        return Unit.INSTANCE;

    }

}
