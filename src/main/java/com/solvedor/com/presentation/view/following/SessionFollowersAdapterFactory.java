/*
 * Shared lazy initializer for the session followers list: each invoke builds a new FollowAdapter
 * over an empty list and registers a single ContactsDelegate, so sharing INSTANCE shares only the
 * factory, not adapters.
 */
package com.solvedor.com.presentation.view.following;

import app.base.MultiTypeAdapter;

import kotlin.jvm.internal.Lambda;

import app.contacts.adapter.ContactsDelegate;

import kotlin.collections.EmptyList;

public final class SessionFollowersAdapterFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final SessionFollowersAdapterFactory INSTANCE = new SessionFollowersAdapterFactory();

    @Override
    public Object invoke() {
        EmptyList emptyList = EmptyList.INSTANCE;
        MultiTypeAdapter adapter = new FollowAdapter(emptyList);
        adapter.registerDelegate(new ContactsDelegate(0));
        return adapter;
    }

    public SessionFollowersAdapterFactory() {
        super(0);
    }
}
