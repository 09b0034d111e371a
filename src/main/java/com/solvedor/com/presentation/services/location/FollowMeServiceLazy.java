package com.solvedor.com.presentation.services.location;

import ak.a_2;

import android.content.ComponentCallbacks;

import bk.i;
import bk.q_2;

import app.followme.notification.FollowMeNotifier;

/**
 * Supplier for the lazy followMeService field. The qualifier and parameters are accepted but never
 * stored.
 */
public final class FollowMeServiceLazy extends i implements a_2 {

    public final ComponentCallbacks componentCallbacks;

    public FollowMeServiceLazy(ComponentCallbacks componentCallbacks, xl.a_2 qualifier, a_2 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final Object b() {
        // Resolves FollowMeNotifier through componentCallbacks each time b is called.
        return i5.a_2.g(this.componentCallbacks).a.g().b(q_2.a(FollowMeNotifier.class), null, null);
    }
}
