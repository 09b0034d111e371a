package com.solvedor.com.presentation.view.following;

import app.base.MultiTypeAdapter;

import bk.i;

import app.contacts.adapter.ContactsDelegate;

import rj.l_2;

/**
 * The factory holds no state, so a single INSTANCE serves every activity. Each b() call builds a
 * fresh FollowAdapter with ContactsDelegate registered.
 */
public final class SessionFollowersAdapterFactory extends i implements ak.a_2 {
    public static final SessionFollowersAdapterFactory INSTANCE = new SessionFollowersAdapterFactory();

    @Override
    public Object b() {
        l_2 emptyList = l_2.q;
        MultiTypeAdapter adapter = new FollowAdapter(emptyList);
        adapter.registerDelegate(new ContactsDelegate(0));
        return adapter;
    }

    public SessionFollowersAdapterFactory() {
        super(0);
    }
}
