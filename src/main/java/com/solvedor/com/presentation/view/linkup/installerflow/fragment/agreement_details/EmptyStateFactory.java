/*
 * Creates a new PageIndicatorAdapter on each call. The fragment uses the shared INSTANCE as a lazy
 * initializer, so each fragment gets its own adapter.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.installer.report.PageIndicatorAdapter;

public final class EmptyStateFactory extends Lambda implements Function0 {

    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();


    @Override
    public Object invoke() {

        return new PageIndicatorAdapter();

    }

    public EmptyStateFactory() {
        super(0);
    }

}
