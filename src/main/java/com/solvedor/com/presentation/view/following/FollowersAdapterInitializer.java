/*
 * Shared lazy factory for the followers list. Each invoke builds a new ItemAdapter over
 * LinkupFlowOwner.INSTANCE with one FollowerAdapter delegate registered. Wrapped in LazyKt.lazy,
 * it runs at most once for each activity.
 */
package com.solvedor.com.presentation.view.following;

import kotlin.jvm.internal.Lambda;

import app.following.FollowerAdapter;

import app.base.ItemAdapter;
import app.base.MultiTypeAdapter;

import collections.LinkupFlowOwner;

import kotlin.jvm.functions.Function0;

public final class FollowersAdapterInitializer extends Lambda implements Function0 {
    public static final FollowersAdapterInitializer INSTANCE = new FollowersAdapterInitializer();

    public FollowersAdapterInitializer() {
        super(0);
    }


    @Override
    public Object invoke() {
        MultiTypeAdapter adapter = new ItemAdapter<>(LinkupFlowOwner.INSTANCE);
        adapter.registerDelegate(new FollowerAdapter());
        return adapter;
    }
}
