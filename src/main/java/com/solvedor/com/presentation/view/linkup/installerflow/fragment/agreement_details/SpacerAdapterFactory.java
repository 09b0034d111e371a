/*
 * Creates a new FollowUpAdapter on each call. Its shared INSTANCE is the lazy initializer for the
 * fragment's third ConcatAdapter section, which sits between the search results and the follow-up
 * list.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.installer.report.FollowUpAdapter;

public final class SpacerAdapterFactory extends Lambda implements Function0 {

    public static final SpacerAdapterFactory INSTANCE = new SpacerAdapterFactory();


    @Override
    public Object invoke() {

        return new FollowUpAdapter();

    }

    public SpacerAdapterFactory() {
        super(0);
    }

}
